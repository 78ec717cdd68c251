// Stand-in for the stark framework's resource item bean with a typed "extraData" object.
package stark.common.bean;

public class StkResBeanExtraData<T> extends StkResBean {
    private T extraData;

    public T getExtraData() {
        return extraData;
    }
}
