// Stand-in for the stark framework's app-server URL reply bean.
package stark.common.apis.stk.bean;

public class ApiUrl {
    public String url;
}
