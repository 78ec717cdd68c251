// Stand-in for the stark framework's app switch bean (value: 0 off, 1 on, -1 unset).
package stark.common.apis.stk.bean;

public class AppSwitchBean {
    public int value;
}
