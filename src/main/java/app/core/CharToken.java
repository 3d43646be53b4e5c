/*
 * Token holding one character, shown in quoted form by toString.
 */
package app.core;

public class CharToken extends Token {
    char value;

    @Override
    public String toString() {
        return TypeDescriptors.quote(Character.toString(value));
    }

    CharToken(char value) {
        this.value = value;
    }
}
