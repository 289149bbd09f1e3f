/*
 * ItemContainer fixed to Item elements, with no members of its own.
 */
package unnamed;

public class ItemCollection extends ItemContainer<Item> {
}
