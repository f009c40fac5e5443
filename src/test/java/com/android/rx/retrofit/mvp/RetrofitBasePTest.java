package com.android.rx.retrofit.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.RetrofitHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import io.reactivex.Observable;
import retrofit2.http.POST;
import retrofit2.http.Path;
import testsupport.TestBackend;

/** How the presenters' base routes an answer: data, an invalid token, another code, no answer. */
@RunWith(RobolectricTestRunner.class)
public class RetrofitBasePTest {

    interface Api {
        @POST("base/{what}")
        Observable<BaseEntity<String>> call(@Path("what") String what);
    }

    static class View implements RetrofitBaseV {
        String codeFailure;
        String invalidToken;
        Boolean networkFailure;

        @Override
        public void onCodeFailure(String msg) {
            codeFailure = msg;
        }

        @Override
        public void onInvalidToken(String msg) {
            invalidToken = msg;
        }

        @Override
        public void onFailure(Throwable e, boolean isNetWorkError) {
            networkFailure = isNetWorkError;
        }
    }

    static class Presenter extends RetrofitBaseP<Api, String, String> {
        String data;

        Presenter(View view) {
            super(view);
        }

        @Override
        public Class<Api> apiService() {
            return Api.class;
        }

        @Override
        public Observable<BaseEntity<String>> requestApi(Api api, String what) {
            return api.call(what);
        }

        @Override
        public String apiUrl() {
            return "base/{what}";
        }

        @Override
        public void onCodeSuccess(String apiUrl, String data, String msg) {
            this.data = data;
        }
    }

    private BackendServer server;

    private View run(String what) {
        View view = new View();
        Presenter presenter = new Presenter(view);
        presenter.request(what);
        assertTrue(presenter.isLoading());
        TestBackend.waitFor(() -> !presenter.isLoading());
        lastData = presenter.data;
        return view;
    }

    private String lastData;

    @After
    public void stop() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void routesEachKindOfAnswer() throws Exception {
        server = TestBackend.start();
        server.on("base/ok", call -> "pong");
        server.on("base/token", call -> {
            throw new BackendServer.Failure(BaseEntity.INVALID_TOKEN_CODE, "please log in");
        });
        server.on("base/refused", call -> {
            throw new BackendServer.Failure(1001005001, "no pay password");
        });

        View ok = run("ok");
        assertEquals("pong", lastData);
        assertNull(ok.codeFailure);

        View token = run("token");
        assertEquals("please log in", token.invalidToken);
        assertNull(token.codeFailure);
        assertNull(lastData);

        View refused = run("refused");
        assertEquals("no pay password", refused.codeFailure);
        assertNull(refused.invalidToken);

        server.stop();
        View unreachable = run("ok");
        assertEquals(Boolean.TRUE, unreachable.networkFailure);
    }
}
