/*
 * Calls a remote SOAP service in namespace urn:ppWebServices through ksoap2 over HTTP, using the
 * same envelope setup for both operations. sendScore submits a name and score and reports success
 * only for a "1" reply; getTopTen asks for the ranking as a JSON string and turns it into a
 * two-column string table. Both catch every exception and fall back to false or null, so callers
 * see no error detail.
 */
package com.pellatra.panjatpinang.database;

import com.pellatra.panjatpinang.Utils;

import org.json.JSONArray;
import org.json.JSONObject;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class ScoreSVC {
    
    // Untuk Kirim Data ke server, terima Json, dan ambil data dari server
    private final String URL = System.getProperty("panjatpinang.score.url", "http://www.studio.example/ppwebsv/ppWebService.php");
    
    /**
     * True only when the call completes and the response is a String equal to "1" ignoring case; a
     * transport error, a non-string reply, a null reply or any other text all end in false.
     */
    public boolean sendScore (String nama, float score){
        
        String NAMESPACE = "urn:ppWebServices";
        String METHOD_NAME = "sendScore";
        String SOAP_ACTION = NAMESPACE+"/"+METHOD_NAME;
        
        SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
        request.addProperty ("nama", nama);
        request.addProperty ("score", score);
        
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope
		    (SoapEnvelope.VER11);
        // Switches ksoap2 to its .NET-compatible encoding; getTopTen sets the same flag.
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);
        
        HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);
        
        try{
            androidHttpTransport.call(SOAP_ACTION, envelope);
            try {
                String res = (String) envelope.getResponse();
                if(res.equalsIgnoreCase("1")){
                    return true;
                } 
            } catch (ClassCastException e) {
                e.printStackTrace();
            }
        }catch(Exception e){
           e.printStackTrace();
        }
        return false;
    }
    
    /**
     * Expects a JSON object whose "data" array holds rows that are arrays, taking items 0 and 1 of
     * each as text, e.g. {"data":[["ana",5]]} gives [["ana","5"]]. Any failure before the array is
     * allocated returns null; a failure inside the loop returns the array with its remaining cells
     * null.
     */
    public String[][] getTopTen (){
        String [][] kembalian = null;
        String NAMESPACE = "urn:ppWebServices";
        String METHOD_NAME = "getTopTen";
        String SOAP_ACTION = NAMESPACE+"/"+METHOD_NAME;
        SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope
		    (SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);
        
        HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);
        try{
            androidHttpTransport.call(SOAP_ACTION, envelope);            
            
            String res = "";
            try {
                res = (String)envelope.getResponse();
                Utils.TRACE ("isi RES"+res);
            } catch (ClassCastException e) {
                e.printStackTrace();
            }
            // A non-string response leaves res as "", which JSONObject rejects, so the outer catch
            // returns null.
            JSONObject json = new JSONObject(res); 
            JSONArray jsonArray = json.getJSONArray("data");
            kembalian = new String[jsonArray.length()][2];
            for(int i=0; i < jsonArray.length(); i++) { 
                JSONArray row = jsonArray.getJSONArray(i); 
                kembalian[i][0] = row.get(0).toString();
                kembalian[i][1] = row.get(1).toString();
            }                
        }catch(Exception e){
           e.printStackTrace();
        }
        return kembalian;
    }
}
