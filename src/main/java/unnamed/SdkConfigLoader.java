/*
 * Request settings for a ConfigLoader, chosen by variant. Variant 1 builds log-upload header
 * parameters, sends to a fixed URL, passes data through untransformed and supplies its own three
 * HTTP headers. Every other variant uses device and gateway header parameters, the URL from
 * AppUtils.getGatewayUrl, and the superclass transform and headers. getConfig returns JSON only
 * for variant 0.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicHeader;
import org.json.JSONObject;

/**
 * Request config: variant 1 targets the SDK log endpoint, the other variants the cashier gateway.
 */
public final class SdkConfigLoader extends ConfigLoader {
    public final int variant;
    public SdkConfigLoader(int variant) {
        super();
        this.variant = variant;
    }

    @Override
    public String getHeaderParams() {
        // Both branches pass a header map and a body map to encode. Variant 1 puts a log version
        // in the body, and the other variants send an empty body map.
        switch (variant){
            case 1:
        Map<String, String> headParams = new HashMap<String, String>();
        headParams.put("api_name", "/sdk/log");
        headParams.put("api_version", "1.0.0");

        Map<String, String> bodyParams = new HashMap<String, String>();
        bodyParams.put("log_v", "1.0");
        return encode(headParams, bodyParams);
            default:
                Map<String, String> headParams2 = new HashMap<String, String>();
                headParams2.put("device", Build.MODEL);
                headParams2.put("namespace", "com.alipay.mobilecashier");
                headParams2.put("api_name", "com.alipay.mcpay");
                headParams2.put("api_version", "4.9.0");

                Map<String, String> bodyParams2 = new HashMap<String, String>();
                return encode(headParams2, bodyParams2);
        }
    }

    public Result sendRequest(Context context, String body) throws Throwable {
        switch (variant){
            case 1:
        Result resultStr = null;
        String url = "https://mcgw.alipay.com/sdklog.do";
        try {
            // Failures from request are rethrown unchanged, so callers see the original Throwable.
            resultStr = request(context, body, url, true);
        } catch (Throwable e) {
            throw e;
        }

        return resultStr;
            default:
                Result result = null;
                String url2 = AppUtils.getGatewayUrl(context);
                try {
                    result = request(context, body, url2, true);
                } catch (Throwable e) {
                    throw e;
                }
                return result;
        }
    }

    @Override
    public final JSONObject getConfig() {
        // Variant 0 reads the cashier/main config; any other variant, including 1, returns null.
        switch (variant){
            case 0:
        return getConfigJson("cashier", "main");
            default:
                return null;
        }
    }


    @Override
    public String transformData(String data, JSONObject config) {
        switch (variant){
            case 1:
                // Log data is sent as given, bypassing the superclass transform.
                return data;
            default:
                return super .transformData(data, config);
        }
    }

    @Override
    public List getHeaders(boolean hasGzipParams, String encryptType) {
        switch (variant){
            case 1:
                ArrayList headers = new ArrayList();
                // msp-gzip carries hasGzipParams as "true" or "false"; encryptType is not used in
                // this branch.
                headers.add(new BasicHeader("msp-gzip", String.valueOf(hasGzipParams)));
                headers.add(new BasicHeader("content-type", "application/octet-stream"));
                headers.add(new BasicHeader("des-mode", "CBC"));
                return headers;
            default:
                return super.getHeaders(hasGzipParams, encryptType);
        }
    }



}
