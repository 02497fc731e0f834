/*
 * Checks DemoInterface against a local MockWebServer by building a Gson-backed Retrofit client on
 * a base URL that has a path of its own, calling getMyJSON, and reading the recorded request path.
 */
package in.misaren.paydo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class DemoInterfaceTest {

    @Test
    public void getMyJsonGetsTheListsFromTheServerRoot() throws Exception {
        MockWebServer server = new MockWebServer();
        // An empty JSON object is enough for Gson to yield a non-null body.
        server.enqueue(new MockResponse().setBody("{}"));
        DemoInterface api = new Retrofit.Builder()
                .baseUrl(server.url("/some/path/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(DemoInterface.class);
        assertNotNull(api.getMyJSON().execute().body());
        assertEquals("/bpl2018/services/lists", server.takeRequest().getPath());
        server.shutdown();
    }
}
