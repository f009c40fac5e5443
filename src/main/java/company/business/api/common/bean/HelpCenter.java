package company.business.api.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 帮助中心: its articles
 */
public class HelpCenter implements Serializable {

    public List<Item> list;

    /**
     * One article: its title, a line about it, its picture and its content
     */
    public static class Item implements Serializable {
        public Long id;
        public String title;
        public String description;
        public String photo;
        public String content;
    }
}
