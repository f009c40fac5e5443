/*
 * Performance monitoring settings: how often fps is checked and which pages need uploading.
 */
package kt.model;

import java.util.List;

public class PerfConfig {
    /**
     * fps检测频率
     */
    public int fps;
    /**
     * 需上传的page
     */
    public List<String> list;

    public int getFps() {
        return fps;
    }

    public List<String> getList() {
        return list;
    }
}
