/*
 * Binding for the third-party login layout. It holds the login button and the agreement check box,
 * both found by id, plus a nullable reference to the hosting activity. Rebinding touches only the
 * dirty flag and never uses the activity reference.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltarel.main.R;
import com.seltarel.main.ui.activity.ThirdLoginActivity;

/**
 * Binding of main_activity_third_login: the WeChat login button and the agreement check box; the
 * variable "ac" is the activity, which no expression reads.
 */
public class MainActivityThirdLoginBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        // Button in slot 1, check box in slot 2, root LinearLayout in slot 0: an array of length
        // 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loginByWechatBtn, 1);
        sViewsWithIds.put(R.id.loginCb, 2);
    }

    @NonNull
    public final Button loginByWechatBtn;
    @NonNull
    public final CheckBox loginCb;
    @Nullable
    protected ThirdLoginActivity mAc;

    private long mDirtyFlags = -1;

    public MainActivityThirdLoginBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private MainActivityThirdLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.loginByWechatBtn = (Button) bindings[1];
        this.loginCb = (CheckBox) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static MainActivityThirdLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller places getRoot() itself.
        return DataBindingUtil.inflate(inflater, R.layout.main_activity_third_login, null, false);
    }

    /**
     * Only stores the reference. It sets no dirty bit and requests no rebind, and getAc returns
     * whatever was stored, null until set.
     */
    public void setAc(@Nullable ThirdLoginActivity ac) {
        this.mAc = ac;
    }

    @Nullable
    public ThirdLoginActivity getAc() {
        return mAc;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Refuses every id, including the one for ac, so ac can be set only through setAc.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
