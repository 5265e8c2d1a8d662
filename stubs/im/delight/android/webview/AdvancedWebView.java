// Stand-in for Android-AdvancedWebView (im.delight.android.webview), written for this build: a
// WebView that reports page start, finish, main-frame errors and download requests to a Listener.
// It installs its own WebViewClient once; a client the app sets with setWebViewClient is kept
// behind it, gets the same callbacks first and still decides shouldOverrideUrlLoading. Also
// loadHtml (HTML shown in place), loadUrl with an optional cache-busting query parameter, and
// onDestroy (detach and destroy); onResume and onPause are WebView's own. onExternalPageRequest
// is declared because the app implements it; no host list is kept here, so every page counts as
// permitted and it is never called.
package im.delight.android.webview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class AdvancedWebView extends WebView {

    public interface Listener {
        void onPageStarted(String url, Bitmap favicon);

        void onPageFinished(String url);

        void onPageError(int errorCode, String description, String failingUrl);

        void onDownloadRequested(String url, String suggestedFilename, String mimeType,
                long contentLength, String contentDisposition, String userAgent);

        void onExternalPageRequest(String url);
    }

    private Listener listener;
    private WebViewClient appClient;

    public AdvancedWebView(Context context) {
        super(context);
        init();
    }

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AdvancedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        super.setWebViewClient(new ForwardingClient());
        setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) -> {
            if (listener != null) {
                listener.onDownloadRequested(url, URLUtil.guessFileName(url, contentDisposition, mimeType),
                        mimeType, contentLength, contentDisposition, userAgent);
            }
        });
    }

    /** The activity is taken for the callers' signature; nothing here needs it. */
    public void setListener(Activity activity, Listener listener) {
        this.listener = listener;
    }

    /** Keeps the client behind the view's own client instead of replacing it. */
    @Override
    public void setWebViewClient(WebViewClient client) {
        appClient = client;
    }

    public void loadHtml(String html) {
        loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    /** With preventCaching a timestamp parameter makes the URL unique, so no cached copy is used. */
    public void loadUrl(String url, boolean preventCaching) {
        if (preventCaching && url != null && !url.isEmpty()) {
            url = Uri.parse(url).buildUpon()
                    .appendQueryParameter("t", String.valueOf(System.currentTimeMillis()))
                    .build().toString();
        }
        loadUrl(url);
    }

    /** Detaches the view, stops reporting and destroys the WebView. */
    public void onDestroy() {
        listener = null;
        stopLoading();
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        removeAllViews();
        destroy();
    }

    private final class ForwardingClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (appClient != null) appClient.onPageStarted(view, url, favicon);
            if (listener != null) listener.onPageStarted(url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (appClient != null) appClient.onPageFinished(view, url);
            if (listener != null) listener.onPageFinished(url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // The app client's default turns a main-frame error into its older callback itself.
            if (appClient != null) appClient.onReceivedError(view, request, error);
            if (listener != null && request.isForMainFrame()) {
                listener.onPageError(error.getErrorCode(), String.valueOf(error.getDescription()),
                        request.getUrl().toString());
            }
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            if (appClient != null) appClient.onReceivedError(view, errorCode, description, failingUrl);
            if (listener != null) listener.onPageError(errorCode, description, failingUrl);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return appClient != null && appClient.shouldOverrideUrlLoading(view, request);
        }

        @Override
        @SuppressWarnings("deprecation")
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return appClient != null && appClient.shouldOverrideUrlLoading(view, url);
        }
    }
}
