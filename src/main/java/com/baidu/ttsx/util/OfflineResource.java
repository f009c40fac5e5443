/*
 * Finds the offline synthesis model files in the app's files directory. The constructor picks the
 * voice model at once, so a missing file surfaces as an IOException from construction; afterwards
 * the getters give absolute paths.
 */
package com.baidu.ttsx.util;

import android.content.Context;

import java.io.File;
import java.io.IOException;

/**
 * 离线合成所需的资源文件（文本模型和发音人模型），放在应用的文件目录下
 */
public class OfflineResource {

    private static final String TEXT_MODEL = "bd_etts_text.dat";
    private static final String FEMALE_MODEL = "bd_etts_common_speech_f7_mand_eng_high_am-mix_v3.0.0_20170512.dat";
    private static final String MALE_MODEL = "bd_etts_common_speech_m15_mand_eng_high_am-mix_v3.0.0_20170505.dat";

    private final File dir;
    private String modelFilename;

    public OfflineResource(Context context, String voiceType) throws IOException {
        dir = context.getFilesDir();
        setOfflineVoiceType(voiceType);
    }

    /**
     * @param voiceType 女声"F"，其他为男声
     */
    public void setOfflineVoiceType(String voiceType) throws IOException {
        // Only exactly "F" picks the female model; null or any other value picks the male one.
        File model = new File(dir, "F".equals(voiceType) ? FEMALE_MODEL : MALE_MODEL);
        if (!model.exists() || !getTextFile().exists()) {
            throw new IOException("离线资源不存在：" + model.getName());
        }
        // Set only after both files were found, so a failed switch keeps the earlier model path.
        modelFilename = model.getAbsolutePath();
    }

    private File getTextFile() {
        return new File(dir, TEXT_MODEL);
    }

    public String getTextFilename() {
        return getTextFile().getAbsolutePath();
    }

    public String getModelFilename() {
        return modelFilename;
    }
}
