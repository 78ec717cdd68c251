// Stand-in for the stark framework's request callback: one result call per request.
package stark.common.basic.retrofit;

public interface IReqRetCallback<T> {
    void onResult(boolean success, String message, T data);
}
