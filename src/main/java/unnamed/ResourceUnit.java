/*
 * Two units a resource amount can be counted in: bytes or file descriptors.
 */
package unnamed;

public enum ResourceUnit
{
    BYTES, 
    FILE_DESCRIPTORS;
}
