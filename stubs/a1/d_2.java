// Stand-in: a type that R8 merged for two roles under this name: Play services' ClientSettings (ApiClient) and a
// Compose fling holder (MultiHolder kind 27); only the type is named.
package a1;

public final class d_2 {
}
