/*
 * Packages the manifest and resources with aapt, dumps the resource table, and requires each int
 * id in R to appear under its type and name; it also checks that AdsAttrs indices point at the
 * matching attr ids.
 */
package com.BraleTra.SamuraiDrama;

import static org.junit.Assert.*;

import org.junit.Test;

public class RTest {
	@Test
	public void everyIdNamesItsPackagedResource() throws Exception {
		new java.io.File("target/app.ap_").delete();
		new ProcessBuilder("aapt", "package", "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res",
				"-I", "/usr/share/android-framework-res/framework-res.apk", "-F", "target/app.ap_").inheritIO().start().waitFor();
		String dump = new String(new ProcessBuilder("aapt", "dump", "resources", "target/app.ap_").start().getInputStream().readAllBytes());
		for (var type : R.class.getClasses())
			for (var f : type.getFields())
				if (f.getType() == int.class && type != R.styleable.class) {
					String entry = String.format("resource 0x%08x com.BraleTra.SamuraiDrama:%s/%s:", f.getInt(null), type.getSimpleName(),
							type == R.style.class ? f.getName().replace('_', '.') : f.getName());
					assertTrue(entry, dump.contains(entry));
				}
	}

	@Test
	public void adsAttrsIndexTheirAttrs() throws Exception {
		for (var f : R.styleable.class.getFields())
			if (f.getName().startsWith("AdsAttrs_"))
				assertEquals(R.attr.class.getField(f.getName().substring(9)).getInt(null), R.styleable.AdsAttrs[f.getInt(null)]);
	}
}
