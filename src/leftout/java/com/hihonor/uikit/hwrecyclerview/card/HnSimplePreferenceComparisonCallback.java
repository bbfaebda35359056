/*
 * A preference diff callback that reports a preference as changed when its first-visible or
 * last-visible status inside an HnCardPreferenceCategory differs between the current and old
 * values the category holds. Returning false from arePreferenceContentsTheSame makes the diff
 * treat the row as changed. All other cases use the inherited comparison.
 */
package com.hihonor.uikit.hwrecyclerview.card;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceManager;

import com.hihonor.uikit.hwrecyclerview.card.preference.HnCardPreferenceCategory;

public class HnSimplePreferenceComparisonCallback extends PreferenceManager.SimplePreferenceComparisonCallback {
    @Override
    public boolean arePreferenceContentsTheSame(Preference preference, Preference oldPreference) {
        PreferenceGroup parent = preference.getParent();
        if (parent instanceof HnCardPreferenceCategory) {
            // A preference that became, or stopped being, the first or last visible one of its
            // category is reported as changed.
            HnCardPreferenceCategory category = (HnCardPreferenceCategory) parent;
            // An edge is checked only when both its current and old references are set; if either
            // is null, that edge is skipped. Example: old last A, new last B: comparing A returns
            // false through the second test, and comparing B returns false through the first.
            if (category.mLastVisiblePreference != null && category.mOldLastVisiblePreference != null) {
                if (category.mLastVisiblePreference == preference
                        && category.mOldLastVisiblePreference != preference) {
                    return false;
                }
                if (category.mLastVisiblePreference != preference
                        && category.mOldLastVisiblePreference == preference) {
                    return false;
                }
            }
            if (category.mFirstVisiblePreference != null && category.mOldFirstVisiblePreference != null) {
                if (category.mFirstVisiblePreference == preference
                        && category.mOldFirstVisiblePreference != preference) {
                    return false;
                }
                if (category.mFirstVisiblePreference != preference
                        && category.mOldFirstVisiblePreference == preference) {
                    return false;
                }
            }
        }
        // Reached for parents that are not card categories, and for preferences whose edge status
        // stayed the same.
        return super.arePreferenceContentsTheSame(preference, oldPreference);
    }

    @Override
    public boolean arePreferenceItemsTheSame(Preference preference, Preference newPreference) {
        return super.arePreferenceItemsTheSame(preference, newPreference);
    }
}
