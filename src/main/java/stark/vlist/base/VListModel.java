/*
 * Holds one video entry's name, read URL and thumbnail URL; the public fields and the getters and
 * setters read and write the same values directly.
 */
package stark.vlist.base;

public class VListModel {

    public String name;
    public String read_url;
    public String thumbnail_url;

    public String getName() {
        return name;
    }

    public String getReadUrl() {
        return read_url;
    }

    public String getThumbnailUrl() {
        return thumbnail_url;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReadUrl(String read_url) {
        this.read_url = read_url;
    }

    public void setThumbnailUrl(String thumbnail_url) {
        this.thumbnail_url = thumbnail_url;
    }

    /**
     * Null fields print as the text null inside the quotes, so building the string does not fail
     * on missing values.
     */
    @Override
    public String toString() {
        return "VListModel{" +
                "name='" + name + '\'' +
                ", read_url='" + read_url + '\'' +
                ", thumbnail_url='" + thumbnail_url + '\'' +
                '}';
    }
}
