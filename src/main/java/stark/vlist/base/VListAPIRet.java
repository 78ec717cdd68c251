/*
 * Envelope for the video list reply, made of a status code, a message and a payload that holds the
 * VListModel list.
 */
package stark.vlist.base;

import java.util.List;

public class VListAPIRet {

    public int code;
    public String message;
    public VListRet data;

    @Override
    public String toString() {
        return "VListAPIRet{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * VListVM reads list only when code is 0.
     */
    public static class VListRet {
        public List<VListModel> list;
    }
}
