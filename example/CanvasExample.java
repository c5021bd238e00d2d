import app.draw.dispatch.StyleResolver;

import net.dalvavo.dd.dc.DCFactory;
import net.dalvavo.dd.dg.Canvas;
import net.dalvavo.dd.dg.DGFactory;
import net.dalvavo.dd.dg.Group;
import net.dalvavo.dd.dg.Rectangle;
import net.dalvavo.dd.dg.Style;

import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.ecore.util.Diagnostician;

/**
 * Builds a small DG canvas, prints what StyleResolver resolves for its rectangle, and validates it.
 */
public class CanvasExample {
	public static void main(String[] args) {
		DGFactory dg = DGFactory.eINSTANCE;
		Canvas canvas = dg.createCanvas();
		Group group = dg.createGroup();
		Rectangle rectangle = dg.createRectangle();
		rectangle.setBounds(DCFactory.eINSTANCE.createBounds(10, 10, 120, 60));
		canvas.getElements().add(group);
		group.getElements().add(rectangle);

		// A shared style is kept in the canvas and referenced; the local style wins over it.
		Style shared = dg.createStyle();
		shared.setStrokeWidth(2);
		shared.setFontFamily("Helvetica");
		canvas.getStyles2().add(shared);
		rectangle.getStyles().add(shared);
		Style local = dg.createStyle();
		local.setStrokeWidth(4);
		// A negative font size breaks a rule, so that validation below shows an error.
		local.setFontSize(-12);
		rectangle.getLocalStyles().add(local);

		StyleResolver resolver = StyleResolver.getInstance(rectangle);
		System.out.println("stroke width: " + resolver.getStrokeWidth(rectangle));
		System.out.println("font family:  " + resolver.getFontFamily(rectangle));
		System.out.println("font size:    " + resolver.getFontSize(rectangle));
		System.out.println("fill opacity: " + resolver.getFillOpacity(rectangle));

		Diagnostic diagnostic = Diagnostician.INSTANCE.validate(canvas);
		System.out.println("validation:   " + (diagnostic.getSeverity() == Diagnostic.OK ? "OK" : "ERROR"));
		for (Diagnostic child : diagnostic.getChildren()) {
			System.out.println("  " + child.getMessage());
		}
	}
}
