/*
 * Downloads a store bill export and writes it to a local file, reporting progress, success and
 * failure to one DownloadListener. The constructor builds an OkHttpClient whose
 * ProgressInterceptor feeds percentages to a ProgressHandler wrapping the listener. downloadFile
 * runs a chain on that client that fetches the body and writes it to disk on io threads, then
 * hands the File to the listener on the main thread. The subscription is kept so cancel can stop
 * it, and destroy also drops the listener and handler.
 */
package company.business.api.store.download;

import com.android.rx.retrofit.RetrofitHelper;
import com.android.rx.retrofit.download.DownloadListener;
import com.android.rx.retrofit.download.ProgressHandler;
import com.android.rx.retrofit.download.ProgressInterceptor;
import com.android.rx.retrofit.download.ProgressListener;

import company.business.api.store.api.StoreBillApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

import retrofit2.Retrofit;

public class DownLoadBillManager {
    public OkHttpClient okHttpClient;
    public DownloadListener mListener;
    /**
     * Holds only the latest downloadFile subscription; a second call replaces it, so cancel then
     * stops only the newest download.
     */
    public Disposable disposable;
    public ProgressHandler handler;

    public DownLoadBillManager(DownloadListener mListener) {
        this.mListener = mListener;
        handler = new ProgressHandler(mListener);
        OkHttpClient.Builder okHttpClientBuilder = RetrofitHelper.getInstance().getNewOkHttpClientBuilder();
        ProgressListener progressListener = (tag, currentLength, totalLength, isDownFinish) -> {
            // Percent done, rounded half-down to two places: 1 of 3 bytes gives 33.333334f, stored
            // as 33.33. totalLength must be non-zero, because 0 makes the quotient infinite or NaN
            // and the BigDecimal constructor then throws.
            BigDecimal curr_total = new BigDecimal(currentLength * 100f / totalLength).setScale(2, BigDecimal.ROUND_HALF_DOWN);
            handler.onProgress(curr_total.floatValue(), currentLength, totalLength);
        };
        okHttpClient = okHttpClientBuilder.addInterceptor(new ProgressInterceptor(progressListener)).build();
    }

    public void downloadFile(boolean isTongZhicang, Map<String, Object> params, String path, String fileName) {
        // A new Retrofit is built on each call, but every one uses the shared okHttpClient, so
        // each download passes through the progress interceptor.
        Retrofit retrofit = RetrofitHelper.getInstance().getNewRetrofitBuilder()
                .callFactory(okHttpClient)
                .build();
        StoreBillApi downApi = retrofit.create(StoreBillApi.class);

        String url = isTongZhicang ? "orderform/outline/queryBillByLeadingExport" : "orderform/outline/queryBillExport";
        // The boolean only picks which of the two export paths is requested; the params map is
        // sent unchanged either way.
        disposable = downApi.exportStoreBill(url, params)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(responseBody -> writeFile(responseBody, path, fileName))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(file -> {
                    // The listener is null after destroy, so a result that arrives late is
                    // dropped.
                    if (mListener != null) {
                        mListener.onDownLoadSuccess(file);
                    }
                }, throwable -> {
                    if (mListener != null) {
                        mListener.onDownLoadFail(throwable.getMessage(), false);
                    }
                });
    }

    private File writeFile(ResponseBody body, String path, String fileName) {
        BufferedSink sink = null;
        BufferedSource source = null;
        File mFile = null;
        try {
            mFile = new File(path, fileName);
            // sink truncates existing bytes, so a file already at path/fileName is replaced, not
            // added to.
            sink = Okio.buffer(Okio.sink(getOrCreateFile(path, fileName)));
            source = body.source();
            // Copies the body in 2 KB chunks until read returns -1 at the end of the stream.
            byte[] buf = new byte[1024 * 2];
            int len = 0;
            while ((len = source.read(buf)) != -1) {
                sink.write(buf, 0, len);
            }
            sink.flush();
        } catch (Exception e) {
            // This runs on the io thread, so the error is passed on to the chain's error handler,
            // which reports it on the main thread.
            throw new RuntimeException(e.getMessage(), e);
        } finally {
            // The sink is closed before the source. A failure while closing is only printed, so a
            // fully written file is still returned.
            try {
                if (sink != null) {
                    sink.close();
                }
                if (source != null) {
                    source.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return mFile;
    }

    /**
     * Creates any missing parent directories and an empty file. An existing file is returned as it
     * is, and the caller's sink then truncates it.
     */
    private File getOrCreateFile(String path, String fileName) throws IOException {
        File file = new File(path, fileName);
        File parentFile = file.getParentFile();
        if (!parentFile.exists())
            parentFile.mkdirs();
        if (!file.exists())
            file.createNewFile();
        return file;
    }

    public void cancel() {
        if (disposable != null)
            disposable.dispose();
    }

    /**
     * Disposes the running download, then clears the listener and handler, which only the
     * constructor sets.
     */
    public void destroy() {
        cancel();
        mListener = null;
        handler = null;
    }

}
