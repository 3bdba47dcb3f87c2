/*
 * Observes a single Examples value and displays it. The title goes into a TextView, and the
 * description is wrapped in a full HTML page with inline styles and Prism syntax-highlighting
 * assets, then loaded into a WebView. Before loading, it installs an ExampleWebViewClient built
 * from the same ImageView and WebView, which hides the loading image and reveals the WebView once
 * the page finishes. Each change rebuilds and reloads the whole page.
 */
package app.ui.listeners;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.tellara.norvolix.model.Examples;

import kotlin.jvm.internal.Intrinsics;

public final class ExampleDetailsBinder implements Observer {
    public final TextView title;
    public final WebView webView;
    public final ImageView imageView;

    @Override
    public final void onChanged(Object obj1) {
        TextView title = this.title;
        WebView webView = this.webView;
        ImageView imageView = this.imageView;
        // The observed value must be an Examples instance; any other type fails this cast with
        // ClassCastException.
        Examples examples = (Examples) obj1;
        // Both views must be non-null or this throws before anything is shown. The imageView is
        // not checked here and is only used later by the web view client.
        Intrinsics.checkNotNullParameter(title, "$title");
        Intrinsics.checkNotNullParameter(webView, "$webView");
        title.setText(examples.title);
        // The description is inserted as raw HTML between the body tags, so any markup in it is
        // rendered. The stylesheet gives code blocks horizontal scrolling, makes tables full-width
        // with striped rows, and loads the body font from the app's assets.
        String html = "<html>"
                + "<head>"
                + "<style type=\"text/css\">"
                + " .table-div {overflow-x:auto;}\n" +
                ".table-div::-webkit-scrollbar {\n" +
                "    background: #b3bccc;\n" +
                "    border-radius: 10px;\n" +
                " }\n" +
                ".table-div::-webkit-scrollbar-thumb {\n" +
                "    background: #eee;\n" +
                "    border-radius: 10px;\n" +
                " }\n" +
                " pre {\n" +
                "    overflow-x: auto;\n" +
                " }\n" +
                " \n" +
                " pre::-webkit-scrollbar {\n" +
                "    background: #b3bccc;\n" +
                "    border-radius: 10px;\n" +
                " }\n" +
                " pre::-webkit-scrollbar-thumb {\n" +
                "    background: #eee;\n" +
                "    border-radius: 10px;\n" +
                " }\n" +
                " pre {\n" +
                "    background: #414449;\n" +
                "    border-radius: 10px;\n" +
                "    color: #b3bccc;\n" +
                "    padding-left: 15px;\n" +
                "    padding-right: 15px;\n" +
                "    font-size: 11pt;\n" +
                "    tab-size: 3;\n" +
                "    -webkit-box-shadow: 0 0 8px 0 rgba(0, 0, 0, 0.75);\n" +
                "    -moz-box-shadow: 0 0 8px 0 rgba(0, 0, 0, 0.75);\n" +
                "    box-shadow: 0 0 8px 0 rgba(0, 0, 0, .75);\n" +
                " }\n" +
                " pre.output {\n" +
                "    background: #000033;\n" +
                "    border-radius: 10px;\n" +
                "    color: #b3bccc;\n" +
                "    padding-left: 15px;\n" +
                "    padding-right: 15px;\n" +
                "    font-size: 11pt;\n" +
                "    tab-size: 3;\n" +
                "    -webkit-box-shadow: 0 0 8px 0 rgba(0, 0, 0, 0.75);\n" +
                "    -moz-box-shadow: 0 0 8px 0 rgba(0, 0, 0, 0.75);\n" +
                "    box-shadow: 0 0 8px 0 rgba(0, 0, 0, .75);\n" +
                " }\n" +
                ".note-yellow {margin-top: 5px;margin-bottom: 5px;background-color: #ffeb3b!important; padding-left:5px; padding-right:5px; border-radius:4px;} " +
                "table {border-collapse: collapse;width: 100%;} td, th {border: 1px solid #dddddd;text-align: left;padding: 8px;}" +
                "tr:nth-child(even) {background-color: #dddddd;} " +
                "@font-face {font-family: MyFont;"+
                "src: url(\"file:///android_asset/font/OpenSans-Regular.ttf\")}"+
                "body {"+
                "padding:10px;"+
                "font-size: 15px;"+
                "font-family: MyFont;"+
                "text-align: justify;"+
                "}}" +
                "</style>" +
                "<link rel=\"stylesheet\" href=\"file:///android_asset/css/prism.min.css\" />" +
                "<script src=\"file:///android_asset/js/prism.min.js\"></script>" +
                "<script src=\"file:///android_asset/js/prism-python.min.js\"></script>" +
                "</head>" +
                "<body>"
                + examples.description +
                "</body>" +
                "</html>";
        // The client is set before loading so that this load's page-finished callback reaches it
        // and swaps the loading image for the content.
        webView.setWebViewClient(new ExampleWebViewClient(imageView, webView));
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    /**
     * The views are taken in title, web view, image order; no argument is checked here.
     */
    public ExampleDetailsBinder(TextView textView, WebView webView, ImageView imageView) {
        this.title = textView;
        this.webView = webView;
        this.imageView = imageView;
    }
}
