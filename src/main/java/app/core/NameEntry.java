/*
 * Holds a key and value set only at construction and exposed through Named, plus a tag and title
 * that start as null and can be set later.
 */
package app.core;

public class NameEntry implements Named {

  private String key;
  private String value;
  private String tag;
  private String title;

  public void setTag(String tag) {
    this.tag = tag;
  }

  @Override
  public String getKey() {
    return key;
  }

  public String getTag() {
    return tag;
  }

  public NameEntry(String key, String value) {
    this.key = key;
    this.value = value;
  }

  @Override
  public String getValue() {
    return value;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getTitle() {
    return title;
  }
}
