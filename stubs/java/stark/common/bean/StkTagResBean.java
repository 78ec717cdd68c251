// Stand-in for the stark framework's tag bean of the resource API (hashid, name, thumbUrl).
package stark.common.bean;

public class StkTagResBean {
    private String hashid;
    private String name;
    private String thumbUrl;

    public String getHashid() {
        return hashid;
    }

    public String getName() {
        return name;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }
}
