/*
 * Pairs a key string with a value string, both set once in the constructor and exposed only
 * through getters.
 */
package app.core;

class KeyValue {
      private String key;
      private String value;

      public KeyValue(String key, String value) {
         this.key = key;
         this.value = value;
      }

      public String getValue() {
         return this.value;
      }

      public String getKey() {
         return this.key;
      }
   }
