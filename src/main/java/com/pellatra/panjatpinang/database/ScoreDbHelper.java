/*
 * Keeps one local score record, a score and a name, in an SQLite table that CreateTable creates on
 * demand, because onCreate and onUpgrade create nothing. Each public method opens its own
 * connection, runs one query or statement, and closes the database before it returns, so myDb is
 * only meaningful inside a single call. insertNama and insertScore first ask isContent whether a
 * row exists, then either update every row or insert a new one. CreateTable must run before any
 * query, or the table does not exist yet.
 */
package com.pellatra.panjatpinang.database;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

public class ScoreDbHelper extends SQLiteOpenHelper{
  
    //database name
    private static final String DBNAME = "dbdbdb";
    //TABLE name
    private static final String SCORE_TABLE_NAME = "scoreTable";
    private final Context myContext;
     private SQLiteDatabase myDb; 
     private ScoreDbHelper myDbHelper;

    public ScoreDbHelper(Context context) {
        // Version 2 is passed to SQLiteOpenHelper, but both lifecycle callbacks are empty, so the
        // schema comes only from CreateTable.
        super(context, DBNAME, null, 2);
        this.myContext = context;
        
    }
    
    /**
     * Builds a fresh helper on the same context on every call and keeps its database in myDb; the
     * readable handle replaces the writable one just opened.
     */
    private void openConnection (Context con){
        myDbHelper = new ScoreDbHelper(con);
        myDb = myDbHelper.getWritableDatabase();
        myDb = myDbHelper.getReadableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {       
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {        
    }
    
    public ScoreDbHelper CreateTable() throws SQLException{   
        this.openConnection(myContext);
        // IF NOT EXISTS makes repeated calls harmless; score is declared INTEGER and nama
        // VARCHAR(20).
        myDb.execSQL("CREATE TABLE IF NOT EXISTS "+SCORE_TABLE_NAME+"(score INTEGER, nama VARCHAR(20))");
        myDb.close();
        return this;
    }
    
    /**
     * Returns true only when no stored score is strictly below the given one, so a lower value
     * ranks better. For example, stored 12 with score 10.5 matches no row and gives true, while
     * score 15 finds 12 and gives false. An empty table gives true. The float is concatenated into
     * the SQL as its string form.
     */
    public boolean isHighScore(float score){
        this.openConnection(myContext);
        Cursor cur = myDb.rawQuery("SELECT score FROM scoreTable WHERE score < "+score, null);
        boolean result = true;
        if(cur.moveToNext()){
            result = false;
            myDb.close();
        }
        else{
            result = true;
            myDb.close();
        }
        cur.close();
        return result;
    }
    
    /**
     * True when the table holds at least one row, whatever its values.
     */
    public boolean isContent(){
        this.openConnection(myContext);
        Cursor cur = myDb.rawQuery("SELECT score FROM scoreTable", null);
        boolean result = false;
        if(cur.moveToNext()){
            result = true;
            myDb.close();
        }
        else{
            result = false;
            myDb.close();
        }
        cur.close();
        return result;
    }
    
    /**
     * Returns the score of whichever row the unordered query yields first, as text, or "0" when
     * the table is empty.
     */
    public String getLatestScore(){
        this.openConnection(myContext);
        Cursor cur = myDb.rawQuery("SELECT score FROM scoreTable", null);
        String latestScore = "0";
        if(cur.moveToNext()){
            myDb.close();
            latestScore = cur.getString(0);
        }
        else{
            myDb.close();
            latestScore = "0";
        }
        cur.close();
        return latestScore;
    }
    
    /**
     * Returns {score, name} of the lowest score, matching the ordering isHighScore uses, or null
     * when the table is empty; it opens a readable database directly instead of using
     * openConnection.
     */
    public String[] getHighScore(){
        myDbHelper = new ScoreDbHelper(myContext);
        myDb = myDbHelper.getReadableDatabase();
        String [] data = new String[2];
        Cursor cur = myDb.rawQuery("SELECT score, nama FROM scoreTable ORDER BY score ASC LIMIT 1", null);
        if(cur.moveToNext()){
            data[0] = cur.getString(0);
            data[1] = cur.getString(1);
            myDb.close();
        }
        else{
            myDb.close();
            data = null;
        }
        cur.close();
        return data;           
    }
    
    /**
     * Returns the first row's name or "0" when empty; a row that only insertScore created has nama
     * NULL, which getString returns as null.
     */
    public String getLatestName(){
        this.openConnection(myContext);
        Cursor cur = myDb.rawQuery("SELECT nama FROM scoreTable", null);
        String latestName = "0";
        if(cur.moveToNext()){
            myDb.close();
            latestName = cur.getString(0);
        }
        else{
            myDb.close();
            latestName = "0";
        }
        cur.close();
        return latestName;
    }
    
    /**
     * With a row present, the UPDATE has no WHERE, so every row gets the name; otherwise a row is
     * inserted with only nama set and score NULL, which insertScore later fills.
     */
    public ScoreDbHelper insertNama(String nama){
        if(isContent()){
            this.openConnection(myContext);
            String sql = "UPDATE "+SCORE_TABLE_NAME+" SET nama=?";
            SQLiteStatement sqlInsert = myDb.compileStatement(sql);
            sqlInsert.bindString(1, String.valueOf(nama));
            sqlInsert.executeInsert();
            sqlInsert.close();
            myDb.close();
        }
        else{
            this.openConnection(myContext);
            String sql = "INSERT INTO "+SCORE_TABLE_NAME+" (nama) VALUES (?)";
            SQLiteStatement sqlInsert = myDb.compileStatement(sql);
            sqlInsert.bindString(1, String.valueOf(nama));
            sqlInsert.executeInsert();
            sqlInsert.close();
            myDb.close();
        }
        return this;
    }
    
    public ScoreDbHelper insertScore(float score){
        if(isContent()){
            this.openConnection(myContext);
            // The score is written as a quoted literal, e.g. 10.5 becomes '10.5'; the column's
            // INTEGER affinity stores '12.0' as 12 and '10.5' as the real 10.5.
            String sql = "UPDATE "+SCORE_TABLE_NAME+" SET score='"+score+"'";
            SQLiteStatement sqlInsert = myDb.compileStatement(sql);
            sqlInsert.executeInsert();
            sqlInsert.close();
            myDb.close();
        }
        else{
            this.openConnection(myContext);
            String sql = "INSERT INTO "+SCORE_TABLE_NAME+" (score) VALUES ('"+score+"')";
            SQLiteStatement sqlInsert = myDb.compileStatement(sql);
            sqlInsert.executeInsert();
            sqlInsert.close();
            myDb.close();
        }
        return this;
    }
}
