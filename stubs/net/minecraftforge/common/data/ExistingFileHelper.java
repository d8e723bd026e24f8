// Stand-in for Forge's ExistingFileHelper: a type only.
package net.minecraftforge.common.data;

public class ExistingFileHelper {
}
