/*
 * Tests three services over diagram models built with the DG factory. StyleResolver reads each
 * feature from the element's local styles first, then its shared styles, then its container's
 * styles, and finally a fixed default. ImageRedactingCopier copies a canvas without any styles and
 * writes new image files through the ResourceStorage adapter on the source resource. ModelCopier
 * points references at the copies and keeps references to objects outside the copy. Each test
 * builds its own model and shares no state with the others.
 */
package net.dalvavo.dd.dg;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import app.draw.dispatch.ImageRedactingCopier;
import app.draw.dispatch.ModelCopier;
import app.draw.dispatch.ResourceStorage;
import app.draw.dispatch.StyleResolver;

import net.dalvavo.dd.dc.DCFactory;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DGServicesTest {
	private static final DGFactory DG = DGFactory.eINSTANCE;

	@Test
	void styleResolverPrefersLocalThenSharedThenInheritedThenDefaults() {
		Canvas canvas = DG.createCanvas();
		Group group = DG.createGroup();
		Rectangle rectangle = DG.createRectangle();
		canvas.getElements().add(group);
		group.getElements().add(rectangle);
		Style local = DG.createStyle();
		local.setStrokeWidth(3);
		rectangle.getLocalStyles().add(local);
		Style shared = DG.createStyle();
		shared.setStrokeWidth(5);
		shared.setFontSize(12);
		canvas.getStyles2().add(shared);
		rectangle.getStyles().add(shared);
		Style groupStyle = DG.createStyle();
		groupStyle.setBold(true);
		groupStyle.setVisible(false);
		groupStyle.setFontSize(20);
		group.getLocalStyles().add(groupStyle);

		StyleResolver resolver = new StyleResolver();
		// The local 3 wins over the shared style's 5.
		assertEquals(3, resolver.getStrokeWidth(rectangle));
		// The local style sets no font size, so the shared 12 wins over the group's 20.
		assertEquals(12, resolver.getFontSize(rectangle));
		// Bold and visible are set only in the group's style, so the rectangle inherits them from
		// its container.
		assertTrue(resolver.isBold(rectangle));
		assertFalse(resolver.isVisible(rectangle));
		// No style sets these features, so each falls back to its default: Arial, opacity 1,
		// spacing 1, black text, no underline and no fill.
		assertEquals("Arial", resolver.getFontFamily(rectangle));
		assertEquals(1, resolver.getFillOpacity(rectangle));
		assertEquals(1, resolver.getLineSpacing(rectangle));
		assertEquals(0, resolver.getTextColor(rectangle).getRed());
		assertFalse(resolver.isUnderlined(rectangle));
		assertNull(resolver.getFill(rectangle));
		// A circle with no styles and no container gets the default, visible.
		assertTrue(resolver.isVisible(DG.createCircle()));
		// The group's own style sets no stroke width, and the canvas's shared style applies only
		// to elements that list it, so the default 1 is returned.
		assertEquals(1, resolver.getStrokeWidth(group));
		assertEquals(10, resolver.getFontSize(DG.createText()));

		// A local style that sets a feature to its default still overrides what is inherited.
		local.setBold(false);
		assertFalse(resolver.isBold(rectangle));
		// Unsetting, unlike setting false, leaves the local style silent again, so the group's
		// true shows through.
		local.unsetBold();
		assertTrue(resolver.isBold(rectangle));
	}

	/**
	 * Writes a blank RGB PNG of the given size, so the copier has real images and the test can
	 * tell copies apart by their dimensions.
	 */
	private static void png(Path file, int width, int height) throws IOException {
		ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", file.toFile());
	}

	@Test
	void redactingCopyLeavesStylesOutAndReplacesImages(@TempDir Path folder) throws IOException {
		png(folder.resolve("a.png"), 40, 30);
		png(folder.resolve("b.png"), 64, 16);
		// Kept so the test can show later that the source file was not rewritten.
		byte[] original = Files.readAllBytes(folder.resolve("a.png"));
		Canvas canvas = DG.createCanvas();
		Style style = DG.createStyle();
		style.setStrokeWidth(2);
		canvas.getStyles2().add(style);
		Image first = DG.createImage();
		first.setHref("a.png");
		// An empty local style, to check that local styles are dropped as well as shared ones.
		first.getLocalStyles().add(DG.createStyle());
		Image second = DG.createImage();
		second.setHref("b.png");
		second.setBounds(DCFactory.eINSTANCE.createBounds(1, 2, 64, 16));
		// An empty href is kept as it is, and a missing file leaves the copy with a null href.
		Image empty = DG.createImage();
		empty.setHref("");
		Image missing = DG.createImage();
		missing.setHref("missing.png");
		canvas.getElements().addAll(List.of(first, second, empty, missing));
		Resource resource = new ResourceImpl(URI.createURI("memory:/canvas"));
		resource.getContents().add(canvas);
		ResourceStorage storage = new ResourceStorage(folder);
		// The storage is found as an adapter of the resource; copyOf below shows that an image
		// outside such a resource keeps its href.
		resource.eAdapters().add(storage);

		Map<Object, Object> map = new HashMap<>();
		new ImageRedactingCopier().copy(canvas, map);
		Canvas copy = (Canvas) map.get(canvas);

		// The method reference turns eAllContents into an Iterable, so every descendant of the
		// copy can be checked in a for-each loop.
		for (EObject object : (Iterable<EObject>) copy::eAllContents) {
			assertFalse(object instanceof Style, object.toString());
		}
		List<GraphicalElement> images = copy.getElements();
		assertEquals(4, images.size());
		String firstHref = ((Image) images.get(0)).getHref();
		String secondHref = ((Image) images.get(1)).getHref();
		assertNotEquals("a.png", firstHref);
		BufferedImage firstImage = read(storage, firstHref);
		BufferedImage secondImage = read(storage, secondHref);
		assertEquals(40, firstImage.getWidth());
		assertEquals(30, firstImage.getHeight());
		assertEquals(64, secondImage.getWidth());
		assertEquals(16, secondImage.getHeight());
		assertEquals(64, ((Image) images.get(1)).getBounds().getWidth());
		assertEquals("", ((Image) images.get(2)).getHref());
		assertNull(((Image) images.get(3)).getHref());
		// The source model and its files are unchanged.
		assertEquals("a.png", first.getHref());
		assertEquals(1, canvas.getStyles2().size());
		assertArrayEquals(original, Files.readAllBytes(folder.resolve("a.png")));
		// Four files means exactly one new file was written for each of the two readable images,
		// and none for the empty or missing href.
		assertEquals(4, folder.toFile().list().length);
	}

	/**
	 * Reads an href back through the same storage the copier wrote to.
	 */
	private static BufferedImage read(ResourceStorage storage, String href) throws IOException {
		try (InputStream in = storage.open(URI.createURI(href))) {
			return ImageIO.read(in);
		}
	}

	@Test
	void copierPointsReferencesAtCopies() {
		Canvas canvas = DG.createCanvas();
		Marker marker = DG.createMarker();
		canvas.getMarkers().add(marker);
		Line line = DG.createLine();
		line.setStartMarker(marker);
		Style outside = DG.createStyle();
		line.getStyles().add(outside);
		canvas.getElements().add(line);

		Map<Object, Object> map = new HashMap<>();
		new ModelCopier().copy(canvas, map);
		Canvas copy = (Canvas) map.get(canvas);
		Line lineCopy = (Line) copy.getElements().get(0);
		// The marker reference points at the copied marker, not at the source marker.
		assertSame(copy.getMarkers().get(0), lineCopy.getStartMarker());
		// The style is not contained in the canvas, so the copy keeps the very same object.
		assertSame(outside, lineCopy.getStyles().get(0));
		assertTrue(EcoreUtil.equals(canvas, copy));

		// Without a storage the images keep their hrefs.
		Image image = DG.createImage();
		image.setHref("x.png");
		assertEquals("x.png", ((Image) copyOf(image)).getHref());
	}

	/**
	 * Copies a lone object that belongs to no resource, so no storage is attached.
	 */
	private static EObject copyOf(EObject object) {
		Map<Object, Object> map = new HashMap<>();
		new ImageRedactingCopier().copy(object, map);
		return (EObject) map.get(object);
	}
}
