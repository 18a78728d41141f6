/*
 * Converts a list of expense records to and from JSON through one shared static Gson instance.
 */
package telnerio.com.hishebi.Utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import telnerio.com.hishebi.DataModel.ExpensesDataModel;

import java.lang.reflect.Type;
import java.util.List;

public class ExpensesDataModelSerializer {
    private static final Gson gson = new Gson();

    public static String serialize(List<ExpensesDataModel> expensesList) {
        return gson.toJson(expensesList);
    }

    public static List<ExpensesDataModel> deserialize(String jsonString) {
        // The TypeToken keeps the element type, so Gson builds ExpensesDataModel objects instead
        // of generic maps.
        Type listType = new TypeToken<List<ExpensesDataModel>>() {}.getType();
        return gson.fromJson(jsonString, listType);
    }
}
