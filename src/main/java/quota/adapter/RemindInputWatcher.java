/*
 * Text watcher that copies the edited text into the RemindEntity's remind content after each
 * change. The before and on-change callbacks do nothing.
 */
package quota.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.seltarel.quota.model.vo.RemindEntity;

public final class RemindInputWatcher implements TextWatcher {

    public final RemindEntity remind;

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Empty text is skipped, so clearing the field keeps the last non-empty content in the
        // entity. String.valueOf turns a null Editable into the text "null", which passes this
        // check.
        if (!TextUtils.isEmpty((CharSequence)String.valueOf(editable))) {
            this.remind.setRemindContent(String.valueOf(editable));
        }
    }


    public RemindInputWatcher(RemindEntity remind) {
        this.remind = remind;
    }

}
