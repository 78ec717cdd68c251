// Stand-in for the stark framework's resource API reply envelope ({"code","message","data"}).
package stark.common.api;

public class StkApiRet<T> {
    public int code;
    public String message;
    public T data;
}
