package net.dalvavo.dd.di;

/**
 * A representation of the model object '<em><b>Diagram</b></em>'.
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link net.dalvavo.dd.di.Diagram#getName <em>Name</em>}</li>
 *   <li>{@link net.dalvavo.dd.di.Diagram#getDocumentation <em>Documentation</em>}</li>
 *   <li>{@link net.dalvavo.dd.di.Diagram#getResolution <em>Resolution</em>}</li>
 * </ul>
 * </p>
 *
 * @see net.dalvavo.dd.di.DIPackage#getDiagramEClass()
 */
public interface Diagram extends Shape {
   /**
    * Returns the value of the '<em><b>Name</b></em>' attribute.
    * @return the value of the '<em>Name</em>' attribute.
    * @see #setName(String)
    * @see net.dalvavo.dd.di.DIPackage#getDiagram_Name()
    */
   String getName();

   /**
    * Sets the value of the '{@link net.dalvavo.dd.di.Diagram#getName <em>Name</em>}' attribute.
    * @param value the new value of the '<em>Name</em>' attribute.
    * @see #getName()
    */
   void setName(String value);

   /**
    * Returns the value of the '<em><b>Documentation</b></em>' attribute.
    * @return the value of the '<em>Documentation</em>' attribute.
    * @see #setDocumentation(String)
    * @see net.dalvavo.dd.di.DIPackage#getDiagram_Documentation()
    */
   String getDocumentation();

   /**
    * Sets the value of the '{@link net.dalvavo.dd.di.Diagram#getDocumentation <em>Documentation</em>}' attribute.
    * @param value the new value of the '<em>Documentation</em>' attribute.
    * @see #getDocumentation()
    */
   void setDocumentation(String value);

   /**
    * Returns the value of the '<em><b>Resolution</b></em>' attribute.
    * The default value is <code>"300.0"</code>.
    * @return the value of the '<em>Resolution</em>' attribute.
    * @see #setResolution(double)
    * @see net.dalvavo.dd.di.DIPackage#getDiagram_Resolution()
    */
   double getResolution();

   /**
    * Sets the value of the '{@link net.dalvavo.dd.di.Diagram#getResolution <em>Resolution</em>}' attribute.
    * @param value the new value of the '<em>Resolution</em>' attribute.
    * @see #getResolution()
    */
   void setResolution(double value);

} // Diagram
