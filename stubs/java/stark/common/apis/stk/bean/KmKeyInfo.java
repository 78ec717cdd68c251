// Stand-in for the stark framework's key-info bean of the app server.
package stark.common.apis.stk.bean;

public class KmKeyInfo {
    public String key;
    public String value;
    public long expireTime;
}
