/*
 * Empty package-private class with no fields, methods or declared constructor.
 */
package app.core;

class Marker3 {
}
