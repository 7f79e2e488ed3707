// Stand-in: androidx.emoji2's FontRequestEmojiCompatConfig under the name the recovered code uses: the emoji
// configuration built on a font-request metadata loader (z2.o_2).
package z2;

public final class p_2 {
    public final o_2 metadataLoader;

    public p_2(o_2 metadataLoader) {
        this.metadataLoader = metadataLoader;
    }
}
