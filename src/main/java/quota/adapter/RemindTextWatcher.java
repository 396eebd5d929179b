/*
 * Copies a field's text into the RemindEntity's remind content each time the text changes, through
 * afterTextChanged alone.
 */
package quota.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.seltarel.quota.model.vo.RemindEntity;

public final class RemindTextWatcher implements TextWatcher {

    public final RemindEntity remind;

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Clearing the field does not clear the stored content. Empty text fails this check, so
        // the entity keeps the last non-empty text.
        if (!TextUtils.isEmpty((CharSequence)String.valueOf(editable))) {
            this.remind.setRemindContent(String.valueOf(editable));
        }
    }

    public RemindTextWatcher(RemindEntity remind) {
        this.remind = remind;
    }
}
