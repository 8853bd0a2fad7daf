/*
 * Draws an OpenGL ES 2.0 surface whose creation, resizing, per-frame drawing and destruction are
 * forwarded to a view model. init installs a context factory that requests an ES 2.0 context and a
 * config chooser that prefers 8-bit RGB without alpha, then sets the renderer, which starts the
 * render thread. setViewModel must therefore be called before the surface is created, because the
 * renderer callbacks and surfaceDestroyed read the field without a null check. Visibility changes
 * pass through a helper that can veto or override them.
 */
package app.ui;

import android.content.Context;
import android.opengl.EGL14;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.View;

import com.ixnevan.blizz.market.swig.sessionwindow.IOpenGLViewModel;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.opengles.GL10;

public class OpenGLView extends GLSurfaceView
{
  private IOpenGLViewModel viewModel;
  private ViewVisibilityHelper visibilityHandler;

  /**
   * These callbacks run on the GLSurfaceView render thread, not on the UI thread.
   */
  private final Renderer renderer = new Renderer()
  {
    @Override
    public void onSurfaceCreated(GL10 unused, EGLConfig config)
    {
      viewModel.viewportCreated();
    }

    @Override
    public void onSurfaceChanged(GL10 unused, int width, int height)
    {
      viewModel.viewportSizeChanged(width, height);
    }

    @Override
    public void onDrawFrame(GL10 unused)
    {
      viewModel.viewportRender();
    }
  };

  public OpenGLView(Context context)
  {
    super(context);
    init();
  }

  public OpenGLView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    init();
  }

  private void init()
  {
    visibilityHandler = new ViewVisibilityHelper(this);

    // GLSurfaceView accepts both factories only before setRenderer, so this order is required.
    setEGLContextFactory(new ContextFactory());
    setEGLConfigChooser(new ColorConfigChooser());
    setRenderer(renderer);
  }

  public void setViewModel(IOpenGLViewModel viewModel)
  {
    this.viewModel = viewModel;
  }

  @Override
  public void setVisibility(int visibility)
  {
    // A requested visibility is applied only when the helper allows it.
    if (visibilityHandler.shouldApplyVisibility(visibility))
    {
      super.setVisibility(visibility);
    }
  }

  @Override
  protected void onVisibilityChanged(View changedView, int visibility)
  {
    super.onVisibilityChanged(changedView, visibility);

    // The null check covers calls made before init has created the helper, such as from the
    // superclass constructor. A negative result leaves the visibility as it is.
    final int result =
        visibilityHandler != null ? visibilityHandler.resolveVisibility(changedView, visibility) : -1;
    if (result >= 0)
    {
      super.setVisibility(result);
    }
  }

  @Override
  public void surfaceDestroyed(SurfaceHolder holder)
  {
    // The superclass tears down the surface first, and then the view model is told that the
    // viewport is gone.
    super.surfaceDestroyed(holder);
    viewModel.viewportDestroyed();
  }

  static class ContextFactory implements EGLContextFactory
  {
    private ContextFactory()
    {
    }

    @Override
    public EGLContext createContext(EGL10 egl, EGLDisplay display, EGLConfig eglConfig)
    {
      Logger.info("OpenGLView", "creating OpenGL ES 2.0 context");
      logEglErrors("Before eglCreateContext", egl);
      // Requests client version 2, terminated by EGL_NONE; EGL_NO_CONTEXT means the new context
      // shares no objects with another context.
      final int[] attrib_list =
          {
              EGL14.EGL_CONTEXT_CLIENT_VERSION,
              2,
              EGL14.EGL_NONE
          };
      final EGLContext context =
          egl.eglCreateContext(display, eglConfig, EGL10.EGL_NO_CONTEXT, attrib_list);
      logEglErrors("After eglCreateContext", egl);
      return context;
    }

    @Override
    public void destroyContext(EGL10 egl, EGLDisplay display, EGLContext context)
    {
      egl.eglDestroyContext(display, context);
    }
  }

  static class ColorConfigChooser implements EGLConfigChooser
  {
    private final int depthSize = 0;
    private final int stencilSize = 0;
    private final int redSize = 8;
    private final int greenSize = 8;
    private final int blueSize = 8;
    private final int alphaSize = 0;

    /**
     * Minimum sizes of 4 bits per color channel, plus renderable type 4, the ES 2.0 bit; depth,
     * stencil and alpha are left unconstrained.
     */
    private final static int[] configAttributes =
        {
            EGL14.EGL_RED_SIZE, 4,
            EGL14.EGL_GREEN_SIZE, 4,
            EGL14.EGL_BLUE_SIZE, 4,
            EGL14.EGL_RENDERABLE_TYPE, 4,
            EGL14.EGL_NONE
        };

    private ColorConfigChooser()
    {
    }

    @Override
    public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display)
    {
      final int[] numConfigs = new int[1];
      // The first call, with a null array, only counts the matches; the second fills an array of
      // that size. If nothing matches, it throws.
      egl.eglChooseConfig(display, configAttributes, null, 0, numConfigs);

      final int configsCount = numConfigs[0];
      if (configsCount <= 0)
      {
        throw new IllegalArgumentException(
            "No configs match configSpec");
      }

      final EGLConfig[] configs = new EGLConfig[configsCount];
      egl.eglChooseConfig(display, configAttributes, configs, configsCount, numConfigs);

      return findBestConfig(egl, display, configs);
    }

    /**
     * Returns the first config with exactly 8 bits each of red, green and blue and no alpha. An
     * 8/8/8/8 config, for example, is passed over, and if none fits, the first config EGL returned
     * is used.
     */
    EGLConfig findBestConfig(EGL10 egl, EGLDisplay display,
                                     EGLConfig[] configs)
    {
      for (EGLConfig config : configs)
      {
        int d = getConfigAttrib(egl, display, config,
            EGL10.EGL_DEPTH_SIZE, 0);
        int s = getConfigAttrib(egl, display, config,
            EGL10.EGL_STENCIL_SIZE, 0);
        if ((d >= 0) && (s >= 0))
        {
          int r = getConfigAttrib(egl, display, config,
              EGL10.EGL_RED_SIZE, 0);
          int g = getConfigAttrib(egl, display, config,
              EGL10.EGL_GREEN_SIZE, 0);
          int b = getConfigAttrib(egl, display, config,
              EGL10.EGL_BLUE_SIZE, 0);
          int a = getConfigAttrib(egl, display, config,
              EGL10.EGL_ALPHA_SIZE, 0);
          if ((r == redSize) && (g == greenSize)
              && (b == blueSize) && (a == alphaSize))
          {
            return config;
          }
        }
      }
      return configs[0];
    }

    private int getConfigAttrib(EGL10 egl,
                                        EGLDisplay display, EGLConfig config, int attribute, int defaultValue)
    {
      final int[] value = new int[1];
      // An attribute that cannot be read counts as the default value, which is 0 here.
      return egl.eglGetConfigAttrib(display, config, attribute, value)
          ? value[0]
          : defaultValue;
    }
  }

  private static void logEglErrors(String prompt, EGL10 egl)
  {
    int error;
    // Logs each pending error, with its code in hex, until eglGetError reports EGL_SUCCESS.
    while ((error = egl.eglGetError()) != EGL14.EGL_SUCCESS)
    {
      Logger.error("OpenGLView", String.format("%s: EGL error: 0x%x", prompt, error));
    }
  }
}
