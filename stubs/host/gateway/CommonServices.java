/* Part of the server stand-in: the upload every picture screen uses. */
package gateway;

import java.util.LinkedHashMap;
import java.util.Map;

final class CommonServices {
    private CommonServices() {
    }

    static void register(GatewayServer server) {
        // A picture is kept and served back at its url; picCacheKey names it for later calls.
        server.signed("service.uploadService.uploadSinglePic", call -> {
            if (call.file == null || call.file.length == 0) throw new GatewayServer.Refusal("请选择图片");
            String url = server.store.putFile(call.file, call.fileName);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("url", url);
            data.put("cdnUrl", url);
            data.put("picCacheKey", url.substring(url.lastIndexOf('/') + 1));
            return data;
        });
    }
}
