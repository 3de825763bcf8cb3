/*
 * Adapts a lambda to TextWatcher so callers react only once an edit completes, passing the
 * possibly null Editable; the other two hooks are left empty.
 */
package com.melnelia.mine.activity

import android.text.Editable
import android.text.TextWatcher

class AfterTextChangedWatcher(private val onChanged: (Editable?) -> Unit) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        onChanged(s)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
