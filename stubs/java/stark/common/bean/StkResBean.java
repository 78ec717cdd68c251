// Stand-in for the stark framework's resource item bean (JSON keys = field names); equal by hashid.
package stark.common.bean;

import java.util.List;
import java.util.Objects;

public class StkResBean {
    private String hashid;
    private String name;
    private String url;
    private String thumbUrl;
    private String desc;
    private List<String> tagNameList;

    public String getHashid() {
        return hashid;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getDesc() {
        return desc;
    }

    public List<String> getTagNameList() {
        return tagNameList;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof StkResBean && Objects.equals(hashid, ((StkResBean) o).hashid));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(hashid);
    }
}
