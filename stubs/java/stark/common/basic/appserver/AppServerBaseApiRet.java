// Stand-in for the stark framework's app-server reply envelope ({"code","message","data"}).
package stark.common.basic.appserver;

public class AppServerBaseApiRet<T> {
    public int code;
    public String message;
    public T data;
}
