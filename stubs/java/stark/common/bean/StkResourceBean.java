// Stand-in for the stark framework's StkApi resource bean (JSON keys = field names).
package stark.common.bean;

public class StkResourceBean {
    private String hashid;
    private String name;
    private String desc;
    private String thumbnail_url;
    private String read_url;
    private String tag_name;

    public String getHashid() {
        return hashid;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getThumbnail_url() {
        return thumbnail_url;
    }

    public String getRead_url() {
        return read_url;
    }

    public String getTag_name() {
        return tag_name;
    }
}
