/*
 * Keeps a user-editable list of category names as one JSON string under a single key in a private
 * SharedPreferences file. loadCategoryList turns that string back into a list, and addCategory and
 * deleteCategory each load the whole list, change it and save it again. getFixedData is separate:
 * it returns a built-in list that is never read from or written to the preferences.
 */
package telnerio.com.hishebi.Prefarences;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CategoryPreference {
    private static final String PREFS_NAME = "category_prefs";
    private static final String CATEGORIES_KEY = "categories";

    private final SharedPreferences prefs;

    private final Gson gson;

    public CategoryPreference(Context context) {
        prefs = context. getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        gson = new Gson();
    }

    public void saveCategoryList(List<String> categoryList) {
        SharedPreferences.Editor editor = prefs.edit();
        String json = gson.toJson(categoryList);
        editor.putString(CATEGORIES_KEY, json);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a following loadCategoryList already sees the new list.
        editor.apply();
    }

    public List<String> loadCategoryList() {
        // When nothing has been saved yet, the default is null, Gson returns null for it, and
        // callers must handle a null list, as addCategory and deleteCategory do.
        String json = prefs.getString(CATEGORIES_KEY, null);
        Type type = new TypeToken<ArrayList<String>>() {}.getType();
        return gson.fromJson(json, type);
    }

    public void addCategory(String category) {
        List<String> categoryList = loadCategoryList();
        if (categoryList == null) {
            categoryList = new ArrayList<>();
        }

        // Duplicates are not checked, so adding "Books" twice stores it twice.
        categoryList.add(category);
        saveCategoryList(categoryList);
    }

    public void deleteCategory(String category) {
        List<String> categoryList = loadCategoryList();
        if (categoryList != null) {
            // remove drops only the first equal entry; if the name is absent, the unchanged list
            // is saved anyway.
            categoryList.remove(category);
            saveCategoryList(categoryList);
        }
    }

    public List<String> getFixedData() {
       // A new mutable list is built on each call, so a caller's changes never reach later calls.
       return new ArrayList<>(Arrays.asList("Books", "Electronics", "Clothing", "Groceries"));
    }
}
