/*
 * Drives the phone sign-in screen and both PDF screens in Robolectric against a MockWebServer
 * whose dispatcher records every request and answers three paths. Class setup starts the server
 * and publishes its URL and the field-encryption key as system properties before any test runs,
 * and class teardown removes them. Each test opens a screen from a bare host activity, then polls
 * the main looper with waitFor until a recorded request, a finished screen or a page count shows
 * up. Recorded bodies are read back through request and field, and the two shadows stand in for
 * the platform PDF renderer by reading page sizes from the served file's text.
 */
package com.ralrarix.motorfans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;
import com.ralrarix.motorfans.cars.pdf.MotorPdfViewActivity;
import com.ralrarix.motorfans.cars.pdf.PdfViewActivity;

import com.ralrarix.motorfans.common.utils.SharePrefrenceUtil;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.account.login.PhoneFastLoginActivity;
import com.zenderen.android.util.EncryptHelper;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The phone sign-in (a code asked, the user signed in and kept) and the PDF screen (the pages of the
 * downloaded file shown), against a local server. The API singletons keep the server they were
 * first built with, so this class names one more package to get a sandbox of its own. The
 * platform's PDF renderer, whose native engine Robolectric lacks, is shadowed below.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = TestMainApplication.class,
        shadows = {SignInAndPdfServerTest.ShadowPdfRenderer.class, SignInAndPdfServerTest.ShadowPdfPage.class},
        instrumentedPackages = {"com.fenrovio.base.deviceid", "com.ralrarix.motorfans.modules.account.login"})
public class SignInAndPdfServerTest {

    /** A Base64 AES-128 key: the deployment setting that field encryption reads. */
    private static final String FIELD_KEY = "MDEyMzQ1Njc4OWFiY2RlZg==";

    // A minimal two-page PDF with no cross-reference table, enough for the shadow renderer, which
    // only scans for page objects; both pages have a 200x300 MediaBox.
    private static final String TWO_PAGE_PDF = "%PDF-1.4\n1 0 obj<</Type /Catalog /Pages 2 0 R>>endobj\n"
            + "2 0 obj<</Type /Pages /Kids [3 0 R 4 0 R] /Count 2>>endobj\n"
            + "3 0 obj<</Type /Page /Parent 2 0 R /MediaBox [0 0 200 300]>>endobj\n"
            + "4 0 obj<</Type /Page /Parent 2 0 R /MediaBox [0 0 200 300]>>endobj\n"
            + "trailer<</Root 1 0 R>>\n%%EOF\n";

    // One server serves the whole class, because the app's API singletons keep the first base URL
    // they see.
    private static final MockWebServer api = new MockWebServer();
    // The dispatcher adds on server threads while test code iterates in request(); copy-on-write
    // lets that iteration run without a ConcurrentModificationException.
    private static final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();

    @BeforeClass
    public static void pointTheAppAtALocalServer() throws IOException {
        api.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Recorded before matching, so requests that end in a 404 are still visible to
                // request().
                requests.add(request);
                String path = request.getRequestUrl().encodedPath();
                // Matching is by path suffix, so any prefix the base URL adds still routes here.
                if (path.endsWith("/uic/account/sendVerifyCodeV2")) {
                    return ok("\"\"");
                }
                if (path.endsWith("/manual.pdf")) {
                    // setBody encodes the text as UTF-8; the PDF is pure ASCII, so the bytes equal
                    // the ISO-8859-1 bytes the resume test compares against.
                    return new MockResponse().setHeader("Content-Type", "application/pdf").setBody(TWO_PAGE_PDF);
                }
                if (path.endsWith("/uic/account/loginViaPhoneCode")) {
                    // The uid 2048 and token t-2048 are the values the sign-in test later expects
                    // in the user holder and the shared preferences.
                    return ok("{\"uid\":2048,\"token\":\"t-2048\",\"username\":\"阿骑\",\"mobile\":\"13800138000\"}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        api.start();
        // The base URL is the server root with a trailing slash; it and the key must be set before
        // the app first builds its API clients.
        System.setProperty("api.base.url", api.url("/").toString());
        System.setProperty("aes.field.key", FIELD_KEY);
    }

    @AfterClass
    public static void stopServer() throws IOException {
        // Cleared so later test classes in the same JVM do not inherit this server's address or
        // key.
        System.clearProperty("api.base.url");
        System.clearProperty("aes.field.key");
        api.shutdown();
    }

    private static MockResponse ok(String value) {
        // Wraps a raw JSON value in the code/msg/value envelope; the value is pasted in verbatim,
        // so ok("{\"uid\":2048}") yields {"code":"0","msg":"","value":{"uid":2048}}.
        return new MockResponse().setHeader("Content-Type", "application/json")
                .setBody("{\"code\":\"0\",\"msg\":\"\",\"value\":" + value + "}");
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds of a 50 ms sleep plus a main-looper idle; the condition is checked
        // first, so one that already holds returns at once.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A timeout fails here as an assertion rather than by an exception.
        assertTrue(done.getAsBoolean());
    }

    private static RecordedRequest request(String pathEnd) {
        // Returns the earliest matching request, since the list keeps arrival order, or null if
        // none matched.
        for (RecordedRequest r : requests) {
            if (r.getRequestUrl().encodedPath().endsWith(pathEnd)) return r;
        }
        return null;
    }

    private static String field(RecordedRequest request, String name) {
        // Decodes a form body by posing it as a URL query; clone() leaves the recorded buffer
        // unread, so the same request can be asked for several fields, e.g. code then mobile.
        return okhttp3.HttpUrl.get("http://x/?" + request.getBody().clone().readUtf8()).queryParameter(name);
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp")
    public void phoneSignInAsksACodeSignsInAndKeepsTheUser() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Robolectric does not start activities by itself: the intent is taken from the host and
        // the login screen is built from it.
        Utility.startLogin(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(PhoneFastLoginActivity.class.getName(), intent.getComponent().getClassName());
        PhoneFastLoginActivity login = Robolectric.buildActivity(PhoneFastLoginActivity.class, intent).setup().get();

        ((EditText) login.findViewById(R.id.fast_login_et_phone)).setText("13800138000");
        login.findViewById(R.id.fast_login_btn_get_code).performClick();
        // The send-code tap only starts an asynchronous call, so the test polls until the server
        // has recorded it.
        waitFor(() -> request("/uic/account/sendVerifyCodeV2") != null);
        String sent = field(request("/uic/account/sendVerifyCodeV2"), "mobile");
        // The number travels encrypted; decrypting with the configured key gives back exactly the
        // typed digits.
        assertEquals("13800138000", EncryptHelper.AesHelper.decrypt(sent, EncryptHelper.AesHelper.getKey(FIELD_KEY)));

        ((EditText) login.findViewById(R.id.fast_login_et_code)).setText("6789");
        ReadableScreen.assertReadable(login);
        // The privacy row is tapped before the sign-in button, so sign-in runs with that row
        // already toggled.
        login.findViewById(R.id.vPrivacyLL).performClick();
        login.findViewById(R.id.fast_login_tv).performClick();
        // Waits for both the stored uid and the screen closing, so the assertions below see a
        // completed sign-in.
        waitFor(() -> IUserInfoHolder.userInfo.getUid() == 2048 && login.isFinishing());
        RecordedRequest signIn = request("/uic/account/loginViaPhoneCode");
        // The code is sent as typed, while the mobile number is again encrypted.
        assertEquals("6789", field(signIn, "code"));
        assertEquals("13800138000", EncryptHelper.AesHelper.decrypt(field(signIn, "mobile"), EncryptHelper.AesHelper.getKey(FIELD_KEY)));
        // Both values from the server's answer must be stored in the shared preferences.
        assertEquals(2048, (int) SharePrefrenceUtil.getInstance().read("uid", 0));
        assertEquals("t-2048", SharePrefrenceUtil.getInstance().read("token", ""));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void pdfScreenShowsThePagesOfTheDownloadedFile() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MotorPdfViewActivity.Companion.actionStart(host, "5", api.url("/files/manual.pdf").toString());
        MotorPdfViewActivity pdf = Robolectric.buildActivity(MotorPdfViewActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        ViewGroup content = pdf.findViewById(R.id.vPdfContentRL);
        // The PDF view sits somewhere inside the content container, so pageCount searches the
        // tree; 2 matches the two page objects the shadow found.
        waitFor(() -> pageCount(content) == 2);
        ReadableScreen.assertReadableWithoutText(pdf, "a PDF viewer: its pages are pictures and its only other view is the back button");
        // The screen must still be open once the pages are shown.
        assertFalse(pdf.isFinishing());
    }

    @Test
    // A screen on which one page (200x300) fills the 600px high view, so the second page can be scrolled to the top.
    @Config(qualifiers = "w480dp-h648dp")
    public void pdfViewCountsItsPagesFromOne() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PdfViewActivity.Companion.actionStart(host, "7", api.url("/files/manual.pdf").toString());
        PdfViewActivity pdf = Robolectric.buildActivity(PdfViewActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        PDFView pdfView = pdf.findViewById(R.id.pdfView);
        // The page count reaches 2 only after the download and the layout finish.
        waitFor(() -> pdfView.getPageCount() == 2);
        TextView indicator = pdf.findViewById(R.id.vIndicatorTV);
        // Page index 0 is shown as 1, so the indicator reads 1/2.
        assertEquals("1/2", indicator.getText().toString());

        // The PDF view's first child is the scroller and the scroller's first child holds one view
        // per page.
        ViewGroup scroller = (ViewGroup) pdfView.getChildAt(0);
        ViewGroup pages = (ViewGroup) scroller.getChildAt(0);
        scroller.scrollTo(0, pages.getChildAt(1).getTop());
        // Idling runs the scroll callbacks that update the current page and the indicator.
        shadowOf(Looper.getMainLooper()).idle();

        // The current page is zero-based (1), while the indicator shows 2/2.
        assertEquals(1, pdfView.getCurrentPage());
        assertEquals("2/2", indicator.getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void pdfViewResumingAPartFileThatTheServerSendsWholeKeepsJustTheWholeFile() throws Exception {
        // an earlier opening downloaded the file's start; this server answers a range with the whole file
        java.io.File cached = com.ralrarix.motorfans.util.storage.StoragePathManager.getInstance().getCacheFile("pdf/8.pdf");
        // Writes only the catalog and page-tree objects, written one byte per character, so the
        // cached start holds no page object and the shadow renderer alone would reject it.
        java.nio.file.Files.write(cached.toPath(), TWO_PAGE_PDF.substring(0, TWO_PAGE_PDF.indexOf("3 0 obj")).getBytes(StandardCharsets.ISO_8859_1));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PdfViewActivity.Companion.actionStart(host, "8", api.url("/files/manual.pdf").toString());
        PdfViewActivity pdf = Robolectric.buildActivity(PdfViewActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        PDFView pdfView = pdf.findViewById(R.id.pdfView);
        // Reaching two pages shows that the view opened a complete file.
        waitFor(() -> pdfView.getPageCount() == 2);
        // The cached file must equal the whole PDF, not the old start followed by the whole file,
        // which would be longer.
        assertEquals(TWO_PAGE_PDF, new String(java.nio.file.Files.readAllBytes(cached.toPath()), StandardCharsets.ISO_8859_1));
    }

    /** The pages that the PDF view inside the screen's content shows, or -1 before it shows any. */
    private static int pageCount(View view) {
        // A PDF view with no pages yet counts as -1, so the search goes on to its siblings.
        if (view instanceof PDFView) return ((PDFView) view).getPageCount() > 0 ? ((PDFView) view).getPageCount() : -1;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                int n = pageCount(((ViewGroup) view).getChildAt(i));
                // Depth-first: the first subtree that finds a view with pages decides the result.
                if (n >= 0) return n;
            }
        }
        return -1;
    }

    /**
     * The platform's PDF renderer, which Robolectric runs without its native engine: it reads the file's page
     * objects and their MediaBox sizes, and draws nothing.
     */
    @Implements(PdfRenderer.class)
    public static class ShadowPdfRenderer {
        /**
         * The renderer being shadowed, which openPage hands to each Page's constructor.
         */
        @RealObject
        private PdfRenderer real;
        /**
         * One {width, height} pair for each page object, in file order.
         */
        private final List<int[]> sizes = new ArrayList<>();

        @Implementation
        protected void __constructor__(ParcelFileDescriptor input) throws IOException {
            // ISO-8859-1 maps each byte to one character, so any bytes in the file can be scanned
            // as text.
            String text = new String(readAll(new FileInputStream(input.getFileDescriptor())), StandardCharsets.ISO_8859_1);
            // The word boundary after Page skips /Pages, and [^>]*? keeps the MediaBox inside the
            // same dictionary; only boxes starting at 0 0 count, so the sample yields [200, 300]
            // twice.
            Matcher page = Pattern.compile("/Type\\s*/Page\\b[^>]*?/MediaBox\\s*\\[\\s*0\\s+0\\s+(\\d+)\\s+(\\d+)").matcher(text);
            while (page.find()) sizes.add(new int[]{Integer.parseInt(page.group(1)), Integer.parseInt(page.group(2))});
            // A file with no page object, such as the partial download, fails as an unreadable PDF
            // would.
            if (sizes.isEmpty()) throw new IOException("not a PDF");
        }

        @Implementation
        protected int getPageCount() {
            return sizes.size();
        }

        @Implementation
        protected PdfRenderer.Page openPage(int index) {
            // Page's (PdfRenderer, int) constructor is not public, so it is called by reflection;
            // its shadow makes it do nothing, and an index out of range fails in sizes.get.
            PdfRenderer.Page page = ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
                    ClassParameter.from(PdfRenderer.class, real), ClassParameter.from(int.class, index));
            ShadowPdfPage shadow = Shadow.extract(page);
            shadow.size = sizes.get(index);
            return page;
        }

        /**
         * With no native document behind the renderer, closing has nothing to release.
         */
        @Implementation
        protected void close() {
        }

        @Implementation
        protected void finalize() {
        }

        private static byte[] readAll(FileInputStream in) throws IOException {
            // Try-with-resources closes the stream once all bytes are read.
            try (FileInputStream stream = in) {
                return stream.readAllBytes();
            }
        }
    }

    // Page sizes come only from the size field, which openPage fills right after constructing the
    // page.
    @Implements(PdfRenderer.Page.class)
    public static class ShadowPdfPage {
        /**
         * {width, height} of this page as read from its MediaBox.
         */
        int[] size;

        @Implementation
        protected void __constructor__(PdfRenderer renderer, int index) {
        }

        @Implementation
        protected int getWidth() {
            return size[0];
        }

        @Implementation
        protected int getHeight() {
            return size[1];
        }

        /**
         * Rendering draws nothing, so the destination bitmap keeps whatever it held.
         */
        @Implementation
        protected void render(Bitmap destination, Rect clip, Matrix transform, int renderMode) {
        }

        @Implementation
        protected void close() {
        }

        @Implementation
        protected void finalize() {
        }
    }
}
