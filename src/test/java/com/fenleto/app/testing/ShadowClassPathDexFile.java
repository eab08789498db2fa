/*
 * Replaces Android's DexFile under Robolectric with a version whose constructors accept any path
 * and whose entries list every class on the JVM class path. The list is built once, on first use,
 * by walking class-path directories and jar files. It is then shared by every DexFile for the rest
 * of the JVM.
 */
package com.fenleto.app.testing;

import dalvik.system.DexFile;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric has no dex files, so {@code new DexFile(apkPath).entries()} (how ARouter finds its
 * generated {@code com.alibaba.android.arouter.routes.*} classes) cannot work. Under this shadow
 * every DexFile reads as "the app's dex": the names of all classes on the test class path.
 */
@Implements(DexFile.class)
public class ShadowClassPathDexFile {
  /**
   * Null until the first scan; then an unmodifiable list kept for the whole JVM.
   */
  private static List<String> classNames;

  /**
   * Robolectric runs this in place of the real constructor, so no file is opened or checked.
   */
  @Implementation
  protected void __constructor__(String fileName) {}

  @Implementation
  protected void __constructor__(File file) {}

  @Implementation
  protected static DexFile loadDex(String sourcePathName, String outputPathName, int flags) {
    try {
      // Goes through the shadowed constructor, so the output path and flags are ignored.
      return new DexFile(sourcePathName);
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
  }

  @Implementation
  protected Enumeration<String> entries() {
    return Collections.enumeration(classPathClassNames());
  }

  @Implementation
  protected void close() {}

  static synchronized List<String> classPathClassNames() {
    // synchronized makes the first scan happen once even when several threads ask.
    if (classNames == null) {
      List<String> names = new ArrayList<>();
      String cp = System.getProperty("java.class.path");
      for (String entry : cp.split(File.pathSeparator)) {
        Path path = Paths.get(entry);
        try {
          if (Files.isDirectory(path)) {
            try (Stream<Path> files = Files.walk(path)) {
              files.filter(p -> p.toString().endsWith(".class"))
                  .forEach(p -> names.add(toClassName(path.relativize(p).toString())));
            }
          } else if (Files.isRegularFile(path) && entry.endsWith(".jar")) {
            try (ZipFile zip = new ZipFile(path.toFile())) {
              for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements(); ) {
                String name = e.nextElement().getName();
                if (name.endsWith(".class") && !name.startsWith("META-INF/")) {
                  names.add(toClassName(name));
                }
              }
            }
          }
        } catch (IOException e) {
          throw new IllegalStateException("cannot list " + entry, e);
        }
      }
      classNames = Collections.unmodifiableList(names);
    }
    return classNames;
  }

  private static String toClassName(String path) {
    // For example com/x/A.class gives com.x.A; the separator replace covers directory paths on
    // Windows, the slash one jar entry names.
    return path.substring(0, path.length() - ".class".length()).replace(File.separatorChar, '.').replace('/', '.');
  }
}
