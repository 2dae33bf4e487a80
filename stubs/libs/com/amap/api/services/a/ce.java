// Stand-in for AMap search SDK internals (not served by any registry under these names): a log upload request, the body and the URL it goes to.
package com.amap.api.services.a;

public class ce {
    final byte[] body;
    final String url;

    public ce(byte[] body, String url) {
        this.body = body;
        this.url = url;
    }
}
