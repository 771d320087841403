/*
 * Filters the shared word adapter whenever the search text changes; only onTextChanged does any
 * work.
 */
package soltelin.knecgeo.activities;

import android.text.Editable;
import android.text.TextWatcher;

import app.study.WordListAdapter;
import app.study.WordListAdapter.WordFilter;

import kotlin.jvm.internal.Ref;

public final class SearchWatcher implements TextWatcher {
    /**
     * The Ref is read on each change, so filtering always uses whatever adapter it holds then.
     */
    public final Ref.ObjectRef<WordListAdapter> holder;

    public SearchWatcher(final Ref.ObjectRef<WordListAdapter> arr) {
        this.holder = arr;
    }

    /**
     * A new filter is built around the current adapter for every change, and the whole current
     * text is passed to it.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        (new WordFilter(this.holder.element)).filter(s);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }
}
