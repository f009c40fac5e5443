// Stand-in for the Baidu OCR camera and recognition service: the token is granted; with no camera here,
// the card's picture is picked in the system's picker (as Matisse asks for pictures) and handed back with
// its result. No recognition engine is here, so no words are read from it: the numbers are typed in.
//
// A pick that is not a picture (by its first bytes) fails as an unreadable card does. Results come on the
// main thread.
package com.baidu.ocr.ui.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.Word;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class OcrWrapper {

    public interface OcrResult {
        void onOcrInitToken();

        void onOcrTokenSuccess();

        void onOcrTokenErr();
    }

    public interface OcrBankCardResult {
        void onOcrBankCardSuccess(String path, String cardNumber, String bankName, String cardType);

        void onOcrBankCardFail(String tag, String message);
    }

    public interface OcrIdCardResult {
        void onOcrIdCardStart();

        void onOcrFaceSuccess(String path, IDCardResult result);

        void onOcrNationalEmblemSuccess(String path, IDCardResult result);

        void onOcrErr();
    }

    /** The request codes of the pictures asked for: one a side of the identity card, one the bank card. */
    private static final int REQUEST_FACE = 2101;
    private static final int REQUEST_NATIONAL_EMBLEM = 2102;
    private static final int REQUEST_BANK_CARD = 2103;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OcrResult ocrResult;
    private OcrBankCardResult bankCardListener;
    private OcrIdCardResult idCardListener;

    public OcrWrapper(Context context, OcrResult ocrResult) {
        this.ocrResult = ocrResult;
        ocrResult.onOcrInitToken();
        handler.post(() -> {
            if (this.ocrResult != null) {
                this.ocrResult.onOcrTokenSuccess();
            }
        });
    }

    public void setBankCardListener(OcrBankCardResult listener) {
        this.bankCardListener = listener;
    }

    public void setIdCardListener(OcrIdCardResult listener) {
        this.idCardListener = listener;
    }

    public void ocrBankCard(Activity activity) {
        pick(activity, REQUEST_BANK_CARD);
    }

    public void ocrIdCardFaceView(Activity activity) {
        pick(activity, REQUEST_FACE);
    }

    public void ocrIdCardNationalEmblem(Activity activity) {
        pick(activity, REQUEST_NATIONAL_EMBLEM);
    }

    private static void pick(Activity activity, int requestCode) {
        Matisse.from(activity).choose(MimeType.ofImage()).forResult(requestCode);
    }

    /**
     * Takes the answer of a picture this wrapper asked for (true), and hands the picture and its result to
     * the listener; a cancelled pick hands back nothing. Any other answer is the screen's (false).
     */
    public boolean onResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_FACE && requestCode != REQUEST_NATIONAL_EMBLEM && requestCode != REQUEST_BANK_CARD) {
            return false;
        }
        if (resultCode != Activity.RESULT_OK) {
            return true;
        }
        String path = picture(activity, data);
        if (requestCode == REQUEST_BANK_CARD) {
            handler.post(() -> {
                if (bankCardListener == null) {
                    return;
                }
                if (path == null) {
                    bankCardListener.onOcrBankCardFail("bank_card", "not a picture");
                } else {
                    bankCardListener.onOcrBankCardSuccess(path, "", "", "");
                }
            });
            return true;
        }
        if (idCardListener != null) {
            idCardListener.onOcrIdCardStart();
        }
        handler.post(() -> {
            if (idCardListener == null) {
                return;
            }
            Word none = new Word("");
            if (path == null) {
                idCardListener.onOcrErr();
            } else if (requestCode == REQUEST_FACE) {
                idCardListener.onOcrFaceSuccess(path, new IDCardResult(none, none, none, none));
            } else {
                idCardListener.onOcrNationalEmblemSuccess(path, new IDCardResult(none, none, none, none));
            }
        });
        return true;
    }

    /** The picked picture as a file of its own (copied when it comes from a provider), or null if it is none. */
    private static String picture(Activity activity, Intent data) {
        List<Uri> picked = Matisse.obtainResult(data);
        if (picked.isEmpty()) {
            return null;
        }
        Uri uri = picked.get(0);
        File file = "file".equals(uri.getScheme()) ? new File(uri.getPath())
                : new File(activity.getCacheDir(), "ocr_" + System.currentTimeMillis() + ".jpg");
        if (!"file".equals(uri.getScheme())) {
            try (InputStream in = activity.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                in.transferTo(out);
            } catch (IOException | RuntimeException e) {
                return null;
            }
        }
        return isPicture(file) ? file.getPath() : null;
    }

    /**
     * Whether the file begins as a JPEG, PNG, GIF, BMP or WebP picture does: the recogniser reads no
     * other file (Robolectric's BitmapFactory gives any file a size, so its bounds can't tell).
     */
    private static boolean isPicture(File file) {
        byte[] head = new byte[12];
        try (InputStream in = new FileInputStream(file)) {
            in.readNBytes(head, 0, head.length);
        } catch (IOException e) {
            return false;
        }
        String start = new String(head, StandardCharsets.ISO_8859_1);
        return start.startsWith("\u00ff\u00d8\u00ff") || start.startsWith("\u0089PNG") || start.startsWith("GIF8")
                || start.startsWith("BM") || start.startsWith("RIFF") && start.startsWith("WEBP", 8);
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        ocrResult = null;
        bankCardListener = null;
        idCardListener = null;
    }
}
