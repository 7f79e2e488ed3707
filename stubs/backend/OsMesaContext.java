// Stand-in: the GL surface and context that EGL gives libGDX's Android backend. Mesa's off-screen
// renderer (OSMesa, Debian's libosmesa6) draws into a buffer in memory, reached through LWJGL, and
// libGDX's own Lwjgl3GL20 is the GL20 over it. The context is current on the game thread only.
package backend;

import com.badlogic.gdx.graphics.GL20;

import org.lwjgl.opengl.GL;
import org.lwjgl.system.Configuration;
import org.lwjgl.system.FunctionProvider;
import org.lwjgl.system.JNI;
import org.lwjgl.system.MemoryStack;
import org.lwjgl.system.MemoryUtil;

import java.nio.ByteBuffer;

public final class OsMesaContext {
    static long create, makeCurrent, destroy;

    public final long context;
    public int width, height;
    /** The colour buffer OSMesa draws into: RGBA bytes, bottom row first. */
    public ByteBuffer buffer;

    static synchronized void init() {
        if (create != 0) return;
        // A JVM binds a native library file to one class loader: each Robolectric sandbox extracts its own copy.
        Configuration.SHARED_LIBRARY_EXTRACT_PATH.set(System.getProperty("java.io.tmpdir") + "/lwjgl-"
                + Integer.toHexString(System.identityHashCode(OsMesaContext.class.getClassLoader())));
        // Else GL's static init loads libGL.so.1; GL functions come through OSMesaGetProcAddress.
        Configuration.OPENGL_EXPLICIT_INIT.set(true);
        GL.create("libOSMesa.so.8");
        FunctionProvider functions = GL.getFunctionProvider();
        create = functions.getFunctionAddress("OSMesaCreateContextAttribs");
        makeCurrent = functions.getFunctionAddress("OSMesaMakeCurrent");
        destroy = functions.getFunctionAddress("OSMesaDestroyContext");
    }

    public OsMesaContext(int width, int height) {
        init();
        this.width = width;
        this.height = height;
        try (MemoryStack stack = MemoryStack.stackPush()) {
            // format RGBA, depth 24, stencil 8, compatibility profile 2.1 (libGDX's client-side vertex arrays)
            context = JNI.invokePPP(MemoryUtil.memAddress(stack.ints(0x22, GL20.GL_RGBA, 0x30, 24, 0x31, 8,
                    0x33, 0x35, 0x36, 2, 0x37, 1, 0)), 0L, create);
        }
        if (context == 0) throw new IllegalStateException("OSMesaCreateContextAttribs failed");
        buffer = MemoryUtil.memCalloc(width * height * 4);
    }

    /** Binds the context to the calling thread and gives that thread LWJGL's GL functions. */
    public void makeCurrent() {
        int ok = JNI.callPPI(context, MemoryUtil.memAddress(buffer), GL20.GL_UNSIGNED_BYTE, width, height, makeCurrent);
        if ((ok & 0xff) == 0) throw new IllegalStateException("OSMesaMakeCurrent failed");
        GL.createCapabilities();
    }

    /** libGDX's GL20 over LWJGL (package-private in gdx-backend-lwjgl3). */
    public static GL20 gl20() {
        try {
            java.lang.reflect.Constructor<?> constructor = Class.forName("com.badlogic.gdx.backends.lwjgl3.Lwjgl3GL20").getDeclaredConstructor();
            constructor.setAccessible(true);
            return (GL20) constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** On the game thread: a colour buffer of the new size, which OSMesa's framebuffer takes on. */
    public void resize(int width, int height) {
        ByteBuffer old = buffer;
        this.width = width;
        this.height = height;
        buffer = MemoryUtil.memCalloc(width * height * 4);
        makeCurrent();
        MemoryUtil.memFree(old);
    }

    /** The finished frame as ARGB ints, top row first (GL's rows run bottom up, its bytes R, G, B, A). */
    public void readPixels(GL20 gl, int[] argb) {
        gl.glFinish();
        java.nio.IntBuffer pixels = buffer.order(java.nio.ByteOrder.LITTLE_ENDIAN).asIntBuffer();
        for (int y = 0; y < height; y++) {
            pixels.position((height - 1 - y) * width);
            pixels.get(argb, y * width, width);
        }
        for (int i = 0; i < argb.length; i++) {
            int abgr = argb[i];
            argb[i] = abgr & 0xff00ff00 | (abgr & 0xff) << 16 | (abgr >> 16) & 0xff;
        }
    }

    public void destroy() {
        JNI.invokePV(context, destroy);
        MemoryUtil.memFree(buffer);
    }
}
