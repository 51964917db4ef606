/*
 * Builds a device report from a ReportInput, sends it on a background thread through the shared
 * RpcClient, waits for the reply and turns it into a SelectionStyle. The static rpcClient must be
 * set to an RpcClient before either method runs, because both cast it. The task and report pass
 * the reply through the static RpcClient.lastResult slot, so REPORT_LOCK lets only one report
 * clear, wait on and read that slot at a time. checkSuccess sends compressed device info through
 * the client's reportService and reads a success flag from the JSON reply.
 */
package unnamed;

import com.alipay.tscenter.biz.rpc.report.general.a;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

public final class ApdidReporter implements ReportService {
    public static ReportService reportService;
    public static RpcClientBase rpcClient;
    /**
     * Guards the static RpcClient.lastResult, which every report resets, polls and reads.
     */
    private static final Object REPORT_LOCK = new Object();

    @Override
    public final SelectionStyle report(ReportInput input) throws InterruptedException {
        // wrap input
        DataReportRequest dataRequest = new DataReportRequest();
        // Null strings become "" so these bizData entries are never null; dynamicKey is stored as
        // given and may be null.
        String os = input.os;
        if (os == null) {
            os = "";
        }
        dataRequest.os = os;
        dataRequest.rpcVersion = input.rpcVersion;
        dataRequest.bizType = "1";
        dataRequest.bizData = new HashMap<>();
        String apdid = input.apdid;
        if (apdid == null) {
            apdid = "";
        }
        dataRequest.bizData.put("apdid", apdid);
        String apdToken = input.apdidToken;
        if (apdToken == null) {
            apdToken = "";
        }
        dataRequest.bizData.put("apdidToken", apdToken);
        String umidToken = input.umidToken;
        if (umidToken == null) {
            umidToken = "";
        }
        dataRequest.bizData.put("umidToken", umidToken);
        dataRequest.bizData.put("dynamicKey", input.dynamicKey);
        Map<String, String> deviceData = input.deviceData;
        if (deviceData == null) {
            deviceData = new HashMap<>();
        }
        dataRequest.deviceData = deviceData;


        // start task
        RpcClient rpc = (RpcClient) ApdidReporter.rpcClient;
        a generalReportService = rpc.generalReportService;
        DataReportResult dataResult;
        synchronized (REPORT_LOCK) {
            // Cleared first so a result left by an earlier report is not taken as this one's; the
            // loop below treats null as no reply yet.
            RpcClient.lastResult = null;
            // Without a generalReportService no task starts, dataResult stays null and the method
            // returns null.
            if (generalReportService != null) {
                new Thread(new ReportTask(rpc, dataRequest)).start();
                // poll every 50 ms until the task has stored a result or the wait runs out
                for (int i = 300000; RpcClient.lastResult == null && i >= 0; i -= 50) {
                    Thread.sleep(50);
                }
            }

            // wrap output
            dataResult = RpcClient.lastResult;
        }

        // Stays null when no reply arrived in time.
        SelectionStyle result = null;
        if (dataResult != null) {
            result = new SelectionStyle();

            result.collapsed = dataResult.success;
            result.subtitleText = dataResult.resultCode;
            Map<String, String> resultData = dataResult.resultData;
            if (resultData != null) {
                result.labelText = resultData.get("apdid");
                result.modeName = resultData.get("apdidToken");
                result.summaryText = resultData.get("dynamicKey");
                result.iconName = resultData.get("timeInterval");
                result.colorName = resultData.get("webrtcUrl");
                result.sizeName = "";

                // Only single characters are taken: for "1,0" switchFlag is "1" and hintText is
                // "0"; a value shorter than three characters sets only switchFlag.
                String mallSwitch = resultData.get("drmSwitch");
                if (AppUtils.isNotBlank(mallSwitch)) {
                    if (mallSwitch.length() > 0) {
                        result.switchFlag = "" + mallSwitch.charAt(0);
                    }
                    if (mallSwitch.length() >= 3) {
                        result.hintText = "" + mallSwitch.charAt(2);
                    }
                }

                // apseDegrade is set only when the key is present, otherwise it keeps its default.
                if (resultData.containsKey("apse_degrade")) {
                    result.apseDegrade = resultData.get("apse_degrade");
                }
            }
        }

        return result;
    }

    @Override
    public final boolean checkSuccess(String deviceInfo) {
        RpcClient rpcClient = (RpcClient) ApdidReporter.rpcClient;

        // Throws NullPointerException if rpcClient was never set.
        Objects.requireNonNull(rpcClient);
        // Blank input returns false without calling the service.
        if (AppUtils.isBlank(deviceInfo)) {
            return false;
        }
        boolean returned = false;
        if (rpcClient.reportService != null) {
            String reported = null;
            // Any Throwable from the call or the parse yields false.
            try {
                reported = rpcClient.reportService.a(AppUtils.gzipAndBase64(deviceInfo));

                // The reply must be JSON with a boolean "success" field.
                if (!AppUtils.isBlank(reported)) {
                    // A missing key makes JSONObject.get throw and a non-boolean value fails the
                    // cast; both are caught and leave false.
                    returned = (boolean) new JSONObject(reported)
                            .get("success");
                }
            } catch (Throwable ignored) {
            }
        }
        return returned;
    }
}
