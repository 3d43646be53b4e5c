/*
 * Checks item matching at three levels. Name criteria read from JSON match by type or display
 * name, loosely by default or exactly and case-sensitively when set. Class filters accept or
 * refuse by the class of the wrapped game item, as a whitelist or a blacklist. An access rule
 * combines those filters, deciding by which handler asks and what item a stack holds. The helpers
 * build item records with count 1 and stacks as host objects with item and count fields.
 */
package app.core;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;
import java.util.List;
import org.junit.jupiter.api.Test;

class ItemFilterTest {
    static class Sword {}
    static class Pick {}

    static ItemRecord item(String type, String name, Object gameItem) {
        return new ItemRecord(new ItemType(type), 1, name, new ItemId(gameItem));
    }

    /**
     * The name is passed to RequestBuilder twice; the listed classes go into the config before the
     * filter is built.
     */
    static ClassWhitelistFilter filter(String name, Kind kind, FilterMode mode, Class<?>... classes) {
        FilterConfig config = new FilterConfig(new RequestBuilder<>(name, name, kind), mode);
        config.getClasses().addAll(List.of(classes));
        return new ClassWhitelistFilter(config);
    }

    @Test
    void nameCriteriaAcceptsAndRefusesByName() {
        ItemNameCriteria criteria = new ItemNameCriteria(JsonParser.parseString("{\"values\": [\"sword\"]}").getAsJsonObject());
        assertTrue(criteria.matchesRecord(item("diamond_sword", null, new Sword())));
        // Default settings match the word anywhere and ignore case, so the display name "Old
        // SWORD" matches though the type "stick" does not.
        assertTrue(criteria.matchesRecord(item("stick", "Old SWORD", new Sword())));
        assertFalse(criteria.matchesRecord(item("diamond_pickaxe", null, new Pick())));
        // A record with count 0 and no game item is refused even though its type is exactly
        // "sword".
        assertFalse(criteria.matchesRecord(new ItemRecord(new ItemType("sword"), 0, null, new ItemId(null))));

        ItemNameCriteria exact = new ItemNameCriteria(JsonParser.parseString(
                "{\"values\": [\"Sword\"], \"settings\": {\"exact\": true, \"ignoreCase\": false}}").getAsJsonObject());
        assertTrue(exact.matchesRecord(item("Sword", null, new Sword())));
        assertFalse(exact.matchesRecord(item("sword", null, new Sword())));
        assertEquals(exact.getValues(), exact.copy().getValues());
    }

    @Test
    void classListAcceptsAndRefusesByClass() {
        Kind tools = new Kind("tools");
        ClassWhitelistFilter white = filter("white", tools, FilterMode.WHITELIST, Sword.class);
        ClassWhitelistFilter black = filter("black", tools, FilterMode.BLACKLIST, Sword.class);
        ItemRecord sword = item("sword", null, new Sword());
        ItemRecord pick = item("pick", null, new Pick());
        assertTrue(white.accepts(sword, sword.getId()));
        assertFalse(white.accepts(pick, pick.getId()));
        assertFalse(black.accepts(sword, sword.getId()));
        assertTrue(black.accepts(pick, pick.getId()));
        assertSame(tools, white.getKind());
    }

    static Context2 stack(Object gameItem) {
        HostObject stack = new HostObject("stack");
        stack.fields.put("item", gameItem);
        stack.fields.put("count", 1);
        return new Context2(stack);
    }

    @Test
    void accessRuleLetsListedHandlersOnMatchingItems() {
        Kind kind = new Kind("access");
        ClassWhitelistFilter swords = filter("swords", kind, FilterMode.WHITELIST, Sword.class);
        ClassWhitelistFilter picks = filter("picks", kind, FilterMode.WHITELIST, Pick.class);
        DescriptorBuilder<?> builder = new DescriptorBuilder<>("rule", "Rule", "rule");
        // A rule built before any filter was added lets any handler through, even the picks filter
        // asking about a sword.
        assertTrue(new ItemAccessRule(builder).canAccess(new AccessRequest(picks, stack(new Sword()))));
        builder.getItems().add(swords);
        ItemAccessRule rule = new ItemAccessRule(builder);
        assertTrue(rule.canAccess(new AccessRequest(swords, stack(new Sword()))));
        // A request without a handler passes. A listed handler passes only when its own filter
        // accepts the stack's item. The picks filter is not on the rule's list, so it fails.
        assertTrue(rule.canAccess(new AccessRequest(null, stack(new Sword()))));
        assertFalse(rule.canAccess(new AccessRequest(picks, stack(new Sword()))));
        assertFalse(rule.canAccess(new AccessRequest(swords, stack(new Pick()))));
    }
}
