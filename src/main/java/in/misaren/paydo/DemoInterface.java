package in.misaren.paydo;

import retrofit2.Call;
import retrofit2.http.GET;

public interface DemoInterface{

    /**
     * The leading slash makes this path replace any path part of the Retrofit base URL.
     */
    @GET("/bpl2018/services/lists")
    Call<DemoData> getMyJSON();
}
