/*
 * Bean describing one uploaded picture as the server returns it: its stored name, its original
 * file name and its path.
 */
package company.business.api.upload.bean;

/**
 * An uploaded picture: the server keeps it at path + "/" + name.
 */
public class Picture {
    private String name;
    private String originalName;
    private String path;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOriginalName() {
        return originalName;
    }

    public void setOriginalName(String originalName) {
        this.originalName = originalName;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
