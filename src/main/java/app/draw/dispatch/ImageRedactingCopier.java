package app.draw.dispatch;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

import net.dalvavo.dd.dg.DGPackage;
import net.dalvavo.dd.dg.Style;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.Switch;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Copier which skips styles and replaces image data with placeholder images
 */
public class ImageRedactingCopier extends ModelCopier {

	/**
	 * Switch which rejects styles from the copy operation
	 */
	protected final Switch<Boolean> copyFilter = new DGSwitch() {

		// A false result makes copy skip the object, so a Style is never passed to
		// ModelCopier.copy.
		public Boolean rejectStyle(Style object) {
			return false;
		}

		public Boolean acceptObject(EObject object) {
			return true;
		}

		// Every object other than a Style ends here and is accepted.
		@Override
		public Object defaultCase(EObject object) {
			return acceptObject(object);
		}

		@Override
		public Object caseStyle(Style object) {
			return rejectStyle(object);
		}
	};

	/**
	 * Copies the specified EObject unless it is a style.
	 * 
	 * @see ModelCopier#copy(EObject,Map)
	 * 
	 */
	@Override
	public void copy(EObject eObject, Map<Object, Object> objectMap) {
		// The Boolean is unboxed directly. Every case above returns non-null, and any new case
		// must as well, or this throws NullPointerException.
		if (copyFilter.doSwitch(eObject)) {
			super.copy(eObject, objectMap);
		}
	}

	/**
	 * Returns an image redactor for the image data feature; other features
	 * are handled by the default converter.
	 */
	@Override
	protected ValueConversion.Converter getConverter(EObject sourceEObject,
			EStructuralFeature targetEStructuralFeature) {
		// Identity comparison: only this one feature gets the redactor, and all others keep the
		// inherited converter.
		if (targetEStructuralFeature == DGPackage.Literals.IMAGE__HREF) {
			// forObject returns null when no ResourceStorage is found for the source object.
			return ImageRedactor.forObject(sourceEObject);
		}
		return super.getConverter(sourceEObject, targetEStructuralFeature);
	}

	/**
	 * Converter used to obfuscate image data.<br>
	 * Once an invocation to
	 * {@link #convert(Object,Map)} occurs, the converter
	 * passes the value on to
	 * {@link #redactImage(String,int)} together with a number. That method
	 * builds a caption from the number and delegates to the method
	 * {@link #redactImageData(String,String)},
	 * which is responsible for reading the image, drawing and saving the new
	 * placeholder image content.<br>
	 * 
	 * The result is the URI of the saved placeholder image, which is set as
	 * the new image URI value.
	 * 
	 */
	public static class ImageRedactor extends ModelCopier.CountingConverter<String> {

		private static final Logger LOG = LoggerFactory.getLogger(ImageRedactor.class);
		protected final ResourceStorage resourceStorage;

		protected ImageRedactor(final ResourceStorage resourceStorage) {
			// forObject checks for null before calling this, so the check only guards direct
			// subclass use.
			this.resourceStorage = Objects.requireNonNull(resourceStorage, "resourceStorage");
		}

		public static ImageRedactor forObject(EObject target) {
			final ResourceStorage resourceStorage = ResourceStorage.find(target);
			return resourceStorage != null ? new ImageRedactor(resourceStorage) : null;
		}

		public Object convert(Object sourceValue, Map<Object, Object> objectMap) {
			// Non-String values and empty strings are returned unchanged and do not go through
			// convertCounted.
			if (sourceValue instanceof String && !"".equals(sourceValue)) {
				return convertCounted((String) sourceValue, objectMap, DGPackage.Literals.IMAGE);
			}
			return sourceValue;
		}

		@Override
		protected Object convertNumbered(Object sourceValue, int invocationCounter) {
			// The counter becomes the caption number; counter 3 gives the caption "Image3".
			return redactImage((String) sourceValue, invocationCounter);
		}

		/**
		 * Replaces one image resource with a placeholder captioned with the
		 * given number.
		 * 
		 * @return URI of the placeholder image, or {@code null} on failure
		 */
		protected String redactImage(String resourceUrl, int counter) {
			// An IOException is logged and turned into a null result. Runtime exceptions from
			// reading or drawing still propagate.
			try {
				return redactImageData(resourceUrl, "Image" + counter);
			} catch (IOException e) {
				LOG.warn("Failed to obfuscate image", e);
			}
			return null;
		}

		/**
		 * Reads the size of the image at the given URI, creates a placeholder
		 * image of the same size and puts it to the storage.
		 * 
		 * @return URI of the stored placeholder image, or {@code null} if the
		 *         image cannot be read or has no size
		 * @see #redactImage(String,int)
		 * @see #createPlaceholderImage(int,int,String)
		 */
		protected String redactImageData(String resourceUrl, String customCaption) throws IOException {
			URI uri = URI.createURI(resourceUrl);
			// reading input data; the image stream and the reader are released on every way out
			try (InputStream inputData = resourceStorage.open(uri);
					ImageInputStream iis = ImageIO.createImageInputStream(inputData)) {
				Iterator<ImageReader> readers = ImageIO.getImageReaders(iis);
				// Input with no registered reader yields null, the same result as a failed read.
				if (!readers.hasNext()) {
					// no image readers found, failing silently
					return null;
				}
				ImageReader reader = readers.next();
				try {
					// Only the first reader is used. Forward-only seeking and skipped metadata are
					// enough, since only the first image's size is read.
					reader.setInput(iis, true, true);

					// create placeholder image of the same size
					int minIndex = reader.getMinIndex();
					int w = reader.getWidth(minIndex);
					int h = reader.getHeight(minIndex);
					// BufferedImage rejects a width or height of zero or less, so such sizes stop here
					// with null.
					if (w <= 0 || h <= 0) {
						// no usable image size
						return null;
					}
					BufferedImage newImage = createPlaceholderImage(w, h, customCaption);

					// encode placeholder image and put it to the storage
					try (ByteArrayOutputStream obfuscatedData = new ByteArrayOutputStream()) {
						// The placeholder is always encoded as PNG, whatever the source format was.
						ImageIO.write(newImage, "png", obfuscatedData);
						// The URI returned by the storage becomes the converted feature value.
						return resourceStorage.store(obfuscatedData.toByteArray()).toString();
					}
				} finally {
					reader.dispose();
				}
			}
		}

		/**
		 * Creates a placeholder image.
		 * 
		 * @param w
		 *            image width
		 * @param h
		 *            image height
		 * @param caption
		 *            placeholder's caption text
		 * @return new placeholder image
		 */
		protected BufferedImage createPlaceholderImage(int w, int h, String caption) {
			// The ARGB type keeps the alpha channel of the backdrop color.
			BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
			Graphics2D g2d = image.createGraphics();
			// backdrop
			g2d.setColor(new Color(0x80808080, true));
			g2d.fillRect(0, 0, w, h);
			// border
			g2d.setColor(Color.BLACK);
			g2d.setStroke(new BasicStroke(1));
			// drawRect covers width + 1 by height + 1 pixels. For a 100x50 image, drawing at 99x49
			// keeps the border on pixels 0..99 and 0..49.
			g2d.drawRect(0, 0, w - 1, h - 1);
			// placeholder message in the middle
			Rectangle2D messageSizeRectangle = g2d.getFontMetrics().getStringBounds(caption, g2d);
			// x is centered from the string width: w=100 and width 40 give x=30. drawString places
			// the baseline at y: h=50 and height 14 give (50-14)/2+14 = 32. A caption wider than
			// the image gets a negative x and is clipped.
			g2d.drawString(caption, (w - (int) messageSizeRectangle.getWidth()) / 2,
					(h - (int) messageSizeRectangle.getHeight()) / 2 + (int) messageSizeRectangle.getHeight());
			g2d.dispose();
			return image;
		}

	}
}
