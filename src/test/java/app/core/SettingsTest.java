/*
 * Covers SettingsGroup entries, their visibility conditions, JSON loading and storing through
 * SettingBinding, an ItemList that reports changes to a registered EntryListener, and
 * ItemListState's id list. The nested Settings group has a boolean boost that defaults to true and
 * a double speed that defaults to 1.0. SettingsFileTest also uses this group.
 */
package app.core;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.List;
import org.junit.jupiter.api.Test;

class SettingsTest {
    static class Settings extends SettingsGroup {
        final Entry<Boolean, ?> boost = new Entry<>("boost", true);
        final Entry<Double, ?> speed = new Entry<>("speed", 1.0);

        Settings() {
            super("speed settings");
            getEntries().add(boost);
            getEntries().add(speed);
        }
    }

    @Test
    void conditionHidesAndShowsTheSettingItGuards() {
        Settings settings = new Settings();
        new ConditionSet().whenTrue(settings.boost).applyTo(settings.speed);
        assertTrue(settings.speed.isVisible());
        settings.boost.setValue(false);
        assertFalse(settings.speed.isVisible());
        // Loading true from JSON shows speed again, so a loaded value re-evaluates the condition
        // just as setValue does.
        settings.applyConfig(JsonParser.parseString("{\"boost\": true}").getAsJsonObject());
        assertTrue(settings.speed.isVisible());
    }

    @Test
    void unparsableOrMissingValueKeepsTheSetting() {
        Settings settings = new Settings();
        // "fast" is not a number and "other" names no entry. Neither one throws, and speed keeps
        // 1.0.
        settings.applyConfig(JsonParser.parseString("{\"speed\": \"fast\", \"other\": 1}").getAsJsonObject());
        assertEquals(1.0, settings.speed.getValue());
    }

    @Test
    void bindingStoresParsedValueAndLeavesTheLiveOne() {
        Settings settings = new Settings();
        SettingBinding<Entry<Double, ?>, Double> binding = new SettingBinding<>(null, settings.speed);
        assertTrue(binding.equalsCurrent());
        // The binding holds its own value: applyJson and toJson work on it, while the live entry
        // stays at 1.0.
        binding.applyJson(JsonParser.parseString("{\"speed\": 3.0}").getAsJsonObject());
        assertEquals(3.0, binding.getValue());
        assertEquals(1.0, settings.speed.getValue());
        assertFalse(binding.equalsCurrent());
        JsonObject json = binding.toJson();
        assertEquals(3.0, json.get("speed").getAsDouble());
        // An unparsable value leaves the binding's last good value, 3.0.
        binding.applyJson(JsonParser.parseString("{\"speed\": \"x\"}").getAsJsonObject());
        assertEquals(3.0, binding.getValue());
    }

    @Test
    void itemListLoadReplacesEntriesAndTellsTheListener() {
        ClientRoot.instance = new ClientRoot();
        List<String> told = new java.util.ArrayList<>();
        ClientRoot.instance.getRegistry().register(EntryListener.class, new EntryListener() {
            public void onAdd(ListEntry entry) {
                told.add("+" + entry.toJson());
            }

            public void onRemove(ListEntry entry) {
                told.add("-" + entry.toJson());
            }
        });
        ItemList list = new ItemList();
        // The number 5 is skipped. The listener hears both {"id":1} objects, though the list keeps
        // only one.
        list.load(JsonParser.parseString("[{\"id\": 1}, 5, {\"id\": 1}]").getAsJsonArray());
        assertEquals(1, list.getItems().size());
        // A second load replaces the whole list: the old entry is reported removed, then the new
        // one added, and save returns exactly the loaded array.
        list.load(JsonParser.parseString("[{\"id\": 2}]").getAsJsonArray());
        assertEquals(List.of("+{\"id\":1}", "+{\"id\":1}", "-{\"id\":1}", "+{\"id\":2}"), told);
        assertEquals(JsonParser.parseString("[{\"id\": 2}]"), list.save());
    }

    @Test
    void invalidItemIdsBecomeTheSingleDefault() {
        Client.instance = new Client();
        ItemListState state = new ItemListState(new Handler2("items"));
        state.setItemIds(List.of(5, 7));
        assertEquals(List.of(5, 7), state.getItemIds());
        // An empty id list is replaced by the single default 0xa1.
        state.setItemIds(List.of());
        assertEquals(List.of(0xa1), state.getItemIds());
    }
}
